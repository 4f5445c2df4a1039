/*
 * Map key that lets Dagger collect ViewModel bindings into a map keyed by their class; its targets
 * allow it on @Binds functions and on property accessors.
 */
package com.brinotia.yaoyao.di

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

@MapKey
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER ,
    AnnotationTarget.PROPERTY_SETTER )
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ViewModelKey(val value: KClass<out ViewModel>)
