package app.viewmodel

import lifecycle.s

/**
 * Quản lý trạng thái chia sẻ giữa các thành phần trong ứng dụng.
 */
class SharedStateViewModel private constructor() : s<AdsState>() {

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
