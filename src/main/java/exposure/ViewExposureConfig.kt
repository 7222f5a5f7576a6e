/*
 * Bundles view exposure settings into a data class implementing ExposureConfig, and JvmOverloads
 * gives Java callers constructors that omit trailing defaults.
 */
package exposure

import com.bytedance.applog.exposure.ViewExposureParam

data class ViewExposureConfig @JvmOverloads constructor(val areaRatio: Float? = null,
                         val visualDiagnosis: Boolean? = false,
                         val stayTriggerTime: Long = 0,
                         val exposureCallback: (ViewExposureParam) -> Boolean = { true } ) : ExposureConfig
