/*
 * Empty marker class that carries only the data binding build annotation.
 */
package com.brinotia.yaoyao;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
