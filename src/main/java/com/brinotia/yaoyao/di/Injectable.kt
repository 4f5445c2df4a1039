package com.brinotia.yaoyao.di

/**
 * Marker interface for dagger-injectable objects
 */
interface Injectable
