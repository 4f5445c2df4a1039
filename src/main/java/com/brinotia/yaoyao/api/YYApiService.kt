/*
 * Declares a class that has no fields, methods or other members.
 */
package com.brinotia.yaoyao.api

class YYApiService {
}
