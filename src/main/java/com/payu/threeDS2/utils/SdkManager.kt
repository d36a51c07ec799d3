/*
 * Keeps one process-wide third-party 3DS SDK instance and one per-scheme object, and turns their
 * calls into ThreeDSResponse values with status 0 for success and 1 for failure. initSdk must run
 * first: it stores the activity used later for logging and, on success, the instance that
 * generatePArq checks before use. generatePArq picks a scheme object by card scheme, stores it in
 * schemeSdk, and copies the data it yields into a PArqModel. buildConfig builds the configuration
 * passed into initialisation from fixed values plus the merchant fields of ThreeDS2Config.
 */
package com.payu.threeDS2.utils

import android.app.Activity
import com.payu.threeDS2.config.SdkEnvironment
import com.payu.threeDS2.config.ThreeDS2Config
import com.payu.threedsbase.data.PArqModel
import com.payu.threedsbase.data.ThreeDSResponse
import com.payu.threedsbase.enums.CardScheme
import com.wibmo.threeds2.sdk.m
import com.wibmo.threeds2.sdk.n
import java.util.Date

internal object SdkManager {

    /**
     * Reading this before initSdk has run throws UninitializedPropertyAccessException.
     * generatePArq only reads it after sdkInstance has been set, and initSdk sets it before
     * setting sdkInstance.
     */
    lateinit var activity: Activity

    @JvmField
    var sdkInstance: m? = null
    @JvmField
    var schemeSdk: n? = null

    fun initSdk(context: Activity, config: ThreeDS2Config): ThreeDSResponse {
        // Assigned before the already-initialised check, so a repeat call still changes the
        // activity that generatePArq logs against.
        activity = context
        return if (sdkInstance != null) {
            DeviceEventLogger.logEvent(
                context,
                "ThreeDS SDK",
                "Wibmo SDK already initialised, returned same instance"
            )
            // A repeat call skips initialisation but still maps the schemes again, so callers get
            // the same success shape as a first call.
            ThreeDSResponse(0, null, ConfigMapper.mapSchemes(sdkInstance!!.a()))
        } else {
            DeviceEventLogger.logEvent(context, "ThreeDS SDK", "ThreeDS SDK initialisation Started")
            if (config.customization() != null) {
                // A configured customisation is not supported and always fails here
                com.wibmo.threeds2.sdk.cfg.m()
                throw NullPointerException()
            }
            val instance = com.wibmo.threeds2.sdk.impl.a()
            try {
                instance.c(
                    context,
                    buildConfig(config),
                    "en_us",
                    null

                )
                // If c throws, this line is skipped and sdkInstance stays null, so a later initSdk
                // call tries again from scratch.
                sdkInstance = instance
                DeviceEventLogger.logEvent(
                    context,
                    "ThreeDS SDK",
                    "ThreeDS SDK successfully initialised"
                )
                val schemeData = ConfigMapper.mapSchemes(instance.a())
                ThreeDSResponse(0, null, schemeData)
            } catch (e: com.wibmo.threeds2.sdk.error.a) {
                DeviceEventLogger.logEvent(
                    context,
                    "ThreeDS SDK",
                    "ThreeDS SDK initialisation failed ${e.message}"
                )
                // Each caught error type becomes status 1 with no data. Exception types not caught
                // here propagate to the caller.
                ThreeDSResponse(1, e.message, null)
            } catch (e: com.wibmo.threeds2.sdk.error.b) {
                DeviceEventLogger.logEvent(
                    context,
                    "ThreeDS SDK",
                    "SDK already initialised ${e.message}")
                // Uses a fixed message rather than the exception's own text.
                ThreeDSResponse(1, "SDK already initialised.", null)
            } catch (e: com.wibmo.threeds2.sdk.error.d) {
                DeviceEventLogger.logEvent(
                    context,
                    "ThreeDS SDK",
                    "Wibmo initialization RunTimeException ${e.message}"
                )
                ThreeDSResponse(1, e.message, null)
            }
        }
    }

    fun generatePArq(scheme: CardScheme): ThreeDSResponse {
        if (sdkInstance == null) return ThreeDSResponse(1, "SDK not initialised.", null)
        // The ids "m0001" and "v0001" are the same ids that buildConfig pairs with the two keys.
        // Changing one place without the other breaks the match.
        schemeSdk = when (scheme) {
            CardScheme.MASTERCARD -> sdkInstance!!.b(
                "m0001",
                "2.1.0"
            )
            CardScheme.VISA -> sdkInstance!!.b(
                "v0001",
                "2.1.0"
            )
            else -> null
        }

        // try/catch is used as an expression, so each branch's last line is the value returned.
        return if (schemeSdk != null) try {
            // Passes the current time as a new Date at the moment of the call.
            val paramsRequestData = com.wibmo.threeds2.sdk.l.b(schemeSdk!!.b(), Date())
            val paramsRequestModel = PArqModel(
                paramsRequestData.a(),
                paramsRequestData.b(),
                paramsRequestData.c().a(),
                paramsRequestData.c().b(),
                paramsRequestData.c().c(),
                paramsRequestData.c().d(),
                paramsRequestData.e(),
                paramsRequestData.d()
            )
            DeviceEventLogger.logEvent(
                activity,
                "ThreeDS SDK",
                "pArq response - SDK Trans ID:${paramsRequestData.e()}"
            )
            // Success is recorded only after the PArqModel has been built, so a failure while
            // reading the data goes to the catch branch instead.
            EventLogger.logEvent(activity, "3DS_DEVICE_COLLECTION", "success")
            ThreeDSResponse(0, null, paramsRequestModel)
        } catch (exp: com.wibmo.threeds2.sdk.error.d) {
            DeviceEventLogger.logEvent(
                activity,
                "ThreeDS SDK",
                "Exception occurred while generating pArq ${exp.message}"
            )
            EventLogger.logEvent(activity, "3DS_DEVICE_COLLECTION", "failure")
            ThreeDSResponse(1, exp.message, null)
        } else ThreeDSResponse(
            1,
            "Scheme not recognised, please try with VISA or MASTERCARD.",
            null
        )
    }

    /**
     * Creates a new builder on every call. Each key string is registered together with the scheme
     * id it belongs to.
     */
    fun buildConfig(config: ThreeDS2Config): com.wibmo.threeds2.sdk.cfg.f {
        val configBuilder = com.wibmo.threeds2.sdk.cfg.f()
        configBuilder.i("YOUR_LICENSE_KEY")
        configBuilder.a(
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAst+HGfPPsX3p6HHEQ9YzourlQj16Nscmm13Cp7cZe4dZB2oWnJqZ7oh/pEoEoOAxBw1x4NFgXKTKdHAeu3VBNVw8SwMTdIC+X16VV+3VIyPbUvJXFp3QoR8WUwPB3F1Lb9SMFNS95boYDZKIOdPW0cP1dRi7pFugsBUZDCP/H3nFfBFHMCBoga+P3AHGj5y8RVpv0hS9jaIsYjX+i58B61OGCB7D0AiADNZJuFzw2+xpNkt6NJJF66FPO8qIh8xR2xGVDf7TtCbss/CugLRgSqKab9YRB8/TBTcy5bxj6O8HD6aL2zGLcMY9dCobXxCodLEtMjJdVL8N+iZrsI2gtwIDAQAB.RSA",
            "v0001"
        )
        configBuilder.a(
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxhfEFuMQfwKcHwSm1rbHmT82eKSCmgpf+8QZwuIBCofl62Y5XDli5eOQeo5+iToJKKgEroMLrIjvvXDSp5MHu0mDmTChD4hiy9s4cAkJokBObgU9HorCOsjSwqNuFovO3jXMp4lgeCTFsF5iAJTZBPN0Nyg2mVZ4kjyAc/4V5oaKEmCgA+Kbi0UNum9n2wN/UYpNiZktk+lr0XrCoOs7KKxGQ2upI7Lr3pO0unIput0IcGQCcehQM4UYvd31x5u8harrun7c6H3jmpPoqEy3DqojvxR05B7zlkqUdbYGu579pCMRijXMyyRfrWEip44pEzJLz1kNCUcvPV8G3ltP3QIDAQAB.RSA",
            "m0001"
        )
        // The environment is always DEFAULT; nothing from config affects it.
        configBuilder.j(SdkEnvironment.DEFAULT)
        configBuilder.g(config.merchantId())
        configBuilder.h(config.merchantName())
        return configBuilder
    }
}
