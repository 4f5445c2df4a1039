package com.brinotia.yaoyao.utils

import java.util.Locale

object Misc {
    const val privacyUrl = "https://service.example/privacy.html"

    /**
     * True when the device language is Chinese.
     */
    fun isCn(): Boolean {
        return Locale.getDefault().language == Locale.CHINESE.language
    }

    /**
     * A two-letter country code as its flag, e.g. "cn" gives 🇨🇳; anything else gives "".
     */
    fun countryCodeToEmojiFlag(countryCode: String): String {
        val code = countryCode.uppercase(Locale.ROOT)
        if (code.length != 2 || !code.all { it in 'A'..'Z' }) {
            return ""
        }
        return code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }
}
