package lib.common.app.base.model

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * Observable for data binding and Serializable, so models travel as intent extras.
 */
open class BaseModel : BaseObservable(), Serializable
