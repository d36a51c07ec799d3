/*
 * Acts as a Ktor client configuration lambda that installs the Logging feature with settings
 * supplied by LoggingConfigurator.
 */
package com.payu.payuanalytics.analytics.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.features.logging.Logging

internal object ClientConfigurator : (HttpClientConfig<*>) -> Unit {
    override operator fun invoke(config: HttpClientConfig<*>) {
        config.install(
            Logging,
            LoggingConfigurator
        )
    }
}
