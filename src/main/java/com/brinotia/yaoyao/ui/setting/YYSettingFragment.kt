package com.brinotia.yaoyao.ui.setting

/**
 * Top-level, so this one value is shared across the package.
 */
const val TAG = "YYSettingFragment"
