package app.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Quản lý trạng thái chia sẻ giữa các thành phần trong ứng dụng.
 */
class SharedStateViewModel private constructor() : MutableLiveData<AdsState>() {

    companion object {
        var mInstance: SharedStateViewModel? = null

        /**
         * The first call creates the instance and later calls return it. mInstance is public, so
         * assigning it replaces the shared instance.
         */
        fun getInstance(): SharedStateViewModel {
            mInstance = mInstance ?: SharedStateViewModel()
            return mInstance as SharedStateViewModel
        }
    }

}
