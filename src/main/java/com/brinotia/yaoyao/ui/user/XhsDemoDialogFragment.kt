package com.brinotia.yaoyao.ui.user

/**
 * File-private keys; no code outside this file can reach them.
 */
private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"
