/*
 * Environment enum with a single DEFAULT value.
 */
package com.payu.threeDS2.config

enum class SdkEnvironment {
    DEFAULT
}
