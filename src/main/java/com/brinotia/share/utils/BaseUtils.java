/*
 * Empty abstract base type with no fields, methods or constructor logic.
 */
package com.brinotia.share.utils;

public abstract class BaseUtils {
}
