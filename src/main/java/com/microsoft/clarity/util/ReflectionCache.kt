/*
 * Caches classes and declared methods and fields looked up by reflection, keyed by class name and
 * member name, so repeat lookups skip Class.forName and the getDeclared calls. Both helpers share
 * classCache and fill it the first time they see a class name. Each member is made accessible
 * once, on the cached object, so every later caller gets that same accessible instance. getMethod
 * turns any failure into null, while getWindowField lets exceptions reach its caller.
 */
package com.microsoft.clarity.util

import java.lang.reflect.Field
import java.lang.reflect.Method

internal object ReflectionCache {

    @JvmField
    val classCache: MutableMap<String, Class<*>> = HashMap()
    @JvmField
    val methodCache: MutableMap<Pair<String, String>, Method> = HashMap()
    @JvmField
    val fieldCache: MutableMap<Pair<String, String>, Field> = HashMap()

    internal object ReflectionHelper {

        // Returns the cached, accessible declared method, or null if it cannot be resolved.
        fun getMethod(className: String, methodName: String, vararg parameterTypes: Class<*>): Method? {
            return try {
                val key = Pair(className, methodName)
                // getDeclaredMethod finds only members declared on that exact class, not inherited
                // ones.
                if (methodCache[key] == null) {
                    val actualClassCache = classCache[className] ?: run {
                        val clazz = Class.forName(className)
                        val cache = classCache
                        cache[className] = clazz
                        clazz
                    }
                    val method = actualClassCache.getDeclaredMethod(methodName, *parameterTypes)
                    methodCache[key] = method
                    methodCache[key]!!.isAccessible = true
                }
                methodCache[key]!!
            } catch (e: Exception) {
                null
            }
        }

        // Returns the cached, accessible "mWindow" field of the given class.
        fun getWindowField(className: String): Field {
            val key = Pair(className, "mWindow")
            // Unlike getMethod, a ClassNotFoundException or NoSuchFieldException thrown in this
            // block propagates to the caller.
            if (fieldCache[key] == null) {
                val actualClassCache = classCache[className] ?: run {
                    val clazz = Class.forName(className)
                    val cache = classCache
                    cache[className] = clazz
                    clazz
                }
                val field = actualClassCache.getDeclaredField("mWindow")
                fieldCache[key] = field
                fieldCache[key]!!.isAccessible = true
            }
            return fieldCache[key]!!
        }
    }
}
