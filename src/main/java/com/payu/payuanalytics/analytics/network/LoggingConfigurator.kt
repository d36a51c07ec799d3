/*
 * Sets Ktor's Logging feature to the default logger at LogLevel.ALL, so requests and responses are
 * logged with headers and bodies.
 */
package com.payu.payuanalytics.analytics.network

import io.ktor.client.features.logging.DEFAULT
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging

internal object LoggingConfigurator : (Logging.Config) -> Unit {
    override operator fun invoke(config: Logging.Config) {
            config.logger = Logger.DEFAULT
            config.level = LogLevel.ALL
        }
    }
