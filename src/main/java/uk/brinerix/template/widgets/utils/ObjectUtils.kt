package uk.brinerix.template.widgets.utils

import android.util.Log
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.JvmStatic

object ObjectUtils {
    val TAG: String = "ObjectUtils"

    //    Function used to check if a field has a getter method
    @JvmStatic
    fun hasProperty(o: Any, propertyName: String): Boolean {
        // True when a public getter named "get" plus the name with its first letter capitalised
        // exists, inherited ones included; "title" looks for "getTitle". Getters starting with
        // "is" are not matched.
        val c: Class<out Any?> = o.javaClass
        // Returns before indexing, so an empty name cannot throw.
        if (0 == propertyName.length) return false
        val fchar = propertyName.toUpperCase(Locale.ROOT)[0]
        val getterName = "get" + fchar + propertyName.substring(1)
        // getMethods() also includes the public methods inherited from superclasses
        val methods = c.methods
        for (method in methods) {
            if (method.name.compareTo(getterName) == 0) {
                return true
            }
        }
        return false
    }

    /**
     * Get a spesific String object by a seached attribute
     *
     * @param mObject An instances of Object class
     * @param attribute The attribute we are looking for
     * @return empty String if the attribute is not found
     */
    @JvmStatic
    fun getString(mObject: Any?, attribute: String?): String {
        // if there is an attribute with this name
        if (mObject != null && attribute != null && hasProperty(mObject, attribute)) {
            val c: Class<*> = mObject.javaClass
            // getDeclaredField() Returns the field of this class specified by the given name. Allows the conversion of String to Fields
            try {
                // Only fields declared on this exact class are found, while hasProperty also
                // accepts inherited getters. A field declared in a superclass ends in
                // NoSuchFieldException and the "" default.
                val f = c.getDeclaredField(attribute)
                f.isAccessible = true
                try {
                    // The catches do not cover the cast: a null or non-String value throws out of
                    // this method.
                    return f[mObject] as String
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Get a spesific int object by a seached attribute
     *
     * @param mObject An instance of Object class
     * @param attribute The attribute we are looking for
     * @return 0 if the attribute is not found
     */
    @JvmStatic
    fun getInt(mObject: Any, attribute: String?): Int {
        // if there is an attribute with this name
        if (attribute != null && hasProperty(mObject, attribute)) {
            val c: Class<*> = mObject.javaClass
            // getDeclaredField() Returns the field of this class specified by the given name. Allows the conversion of String to Fields
            try {
                val f = c.getDeclaredField(attribute)
                f.isAccessible = true
                try {
                    // Field.get boxes a primitive int, so both int and Integer fields pass the
                    // cast. A null Integer still throws.
                    return f[mObject] as Int
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        }
        return 0
    }

    /**
     * Get a spesific long object by a seached attribute
     *
     * @param mObject An instances of Object class
     * @param attribute The attribute we are looking for
     * @return 0 if the attribute is not found
     */
    @JvmStatic
    fun getLong(mObject: Any, attribute: String?): Long {
        if (null != attribute && hasProperty(mObject, attribute)) {
            val c: Class<*> = mObject.javaClass
            try {
                val f = c.getDeclaredField(attribute)
                f.isAccessible = true
                try {
                    return f[mObject] as Long
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        }
        return 0
    }

    /**
     * Returns 0f for a null attribute, a missing getter or a field not declared on this class. A
     * non-Float value throws at the cast.
     */
    @JvmStatic
    fun getFloat(mObject: Any, attribute: String?): Float {
        if (null != attribute && hasProperty(mObject, attribute)) {
            val c: Class<*> = mObject.javaClass
            try {
                val f = c.getDeclaredField(attribute)
                f.isAccessible = true
                try {
                    return f[mObject] as Float
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        }
        return 0f
    }

    /**
     * Get a spesific ArrayList object by a seached attribute
     *
     * @param mObject An instances of Object class
     * @param attribute The attribute we are looking for
     * @return empty ArrayList if the attribute is not found
     */
    @JvmStatic
    fun getArrayList(mObject: Any, attribute: String?): ArrayList<Any> {
        if (attribute != null && hasProperty(mObject, attribute)) {
            val c: Class<*> = mObject.javaClass
            try {
                val f = c.getDeclaredField(attribute)
                f.isAccessible = true
                try {
                    val objectFound = f[mObject]
                    if (objectFound is ArrayList<*>) {
                        // The result is a copy, so adding to or removing from it leaves the
                        // object's list unchanged. A null or non-ArrayList value gives an empty
                        // list.
                        return ArrayList(objectFound as MutableCollection<out Any>)
                    }
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        }
        return ArrayList()
    }

    /**
     * Unlike the getters, this needs no getter and searches superclasses up to Object. It returns
     * false for a null attribute or a name no class declares. Any other reflection failure is
     * rethrown as IllegalStateException.
     */
    @JvmStatic
    fun setArrayList(mObject: Any, attribute: String?, fieldValue: Any?): Boolean {
        var superClass: Class<*>? = mObject.javaClass
        while (superClass != null && attribute != null) {
            try {
                val field = superClass.getDeclaredField(attribute)
                field.isAccessible = true
                field[mObject] = fieldValue
                return true
            } catch (e: NoSuchFieldException) {
                // field is not found - search in super class
                superClass = superClass.superclass
            } catch (e: Exception) {
                throw IllegalStateException(e)
            }
        }
        return false
    }

    /**
     * Get a spesific object attribute
     *
     * @param mObject An instances of Object class
     * @param attribute The attribute we are looking for
     * @return null if the attribute is not found
     */
    @JvmStatic
    fun getObject(mObject: Any?, attribute: String?): Any? {
        if (mObject != null && attribute != null &&  // if there is an attribute with this name
            hasProperty(mObject, attribute)
        ) {
            val c: Class<*> = mObject.javaClass
            try {
                // getDeclaredField() Returns the field of this class specified by the given name. Allows the conversion of String to Fields
                val f = c.getDeclaredField(attribute)
                f.isAccessible = true
                try {
                    return f[mObject]
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Get a spesific HashMap object by a seached attribute
     *
     * @param mObject An instances of Object class
     * @param attribute The attribute we are looking for
     * @return empty HashMap if the attribute is not found
     */
    @JvmStatic
    fun getHashMap(mObject: Any, attribute: String?): HashMap<String, String> {
        // if there is an attribute with this name
        if (attribute != null && hasProperty(mObject, attribute)) {
            val c: Class<*> = mObject.javaClass
            // getDeclaredField() Returns the field of this class specified by the given name. Allows the conversion of String to Fields
            try {
                val f = c.getDeclaredField(attribute)
                f.isAccessible = true
                try {
                    // The map's keys and values are not checked here, so a wrong entry type only
                    // fails where an entry is read.
                    return f[mObject] as HashMap<String, String>
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        }
        return HashMap()
    }

    /**
     * Get a spesific Boolean by a seached attribute
     *
     * @param mObject An instances of Object class
     * @param attribute The attribute we are looking for
     * @return false if the attribute is not found
     */
    @JvmStatic
    fun getBoolean(mObject: Any, attribute: String?): Boolean {
        // if there is an attribute with this name
        if (attribute != null && hasProperty(mObject, attribute)) {
            val c: Class<*> = mObject.javaClass
            // getDeclaredField() Returns the field of this class specified by the given name. Allows the conversion of String to Fields
            try {
                val f = c.getDeclaredField(attribute)
                f.isAccessible = true
                try {
                    return f[mObject] as Boolean
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
        }
        // if no layout attribute was found log a message
        Log.w(TAG, "no field '$attribute' was found. Some layout issues may occur")
        return false
    }

    /**
     * Calls a no-argument method declared on this exact class only. An exception thrown inside
     * that method arrives as InvocationTargetException and also gives false.
     */
    @JvmStatic
    fun getBooleanFromMethod(mObject: Any, methodName: String): Boolean {
        val c: Class<*> = mObject.javaClass

        try {
            val method = c.getDeclaredMethod(methodName)
            method.isAccessible = true
            try {
                return method.invoke(mObject) as Boolean
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }

        // if no layout attribute was found log a message
        Log.w(TAG, "no method '$methodName' was found. Some layout issues may occur")
        return false
    }

    /**
     * Does nothing when no matching getter exists. Field.setBoolean needs a primitive boolean
     * field; other field types throw IllegalArgumentException, which is not caught.
     */
    @JvmStatic
    fun setBoolean(mObject: Any, attribute: String?, value: Boolean) {
        // if there is an attribute with this name
        if (attribute != null && hasProperty(mObject, attribute)) {
            val c: Class<*> = mObject.javaClass
            // getDeclaredField() Returns the field of this class specified by the given name. Allows the conversion of String to Fields
            try {
                val f = c.getDeclaredField(attribute)
                f.isAccessible = true
                try {
                    f.setBoolean(mObject, value)
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                    // if no layout attribute was found log a message
                    Log.w(TAG, "no field '$attribute' was found. Some layout issues may occur")
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
                // if no layout attribute was found log a message
                Log.w(TAG, "no field '$attribute' was found. Some layout issues may occur")
            }
        }
    }

    /**
     * A null value clears the field. A field whose type cannot hold a String throws
     * IllegalArgumentException, which is not caught.
     */
    @JvmStatic
    fun setString(mObject: Any, attribute: String?, value: String?) {
        // if there is an attribute with this name
        if (attribute != null && hasProperty(mObject, attribute)) {
            val c: Class<*> = mObject.javaClass
            // getDeclaredField() Returns the field of this class specified by the given name. Allows the conversion of String to Fields
            try {
                val f = c.getDeclaredField(attribute)
                f.isAccessible = true
                try {
                    f[mObject] = value
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                    // if no layout attribute was found log a message
                    Log.w(TAG, "no field '$attribute' was found. Some layout issues may occur")
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
                // if no layout attribute was found log a message
                Log.w(TAG, "no field '$attribute' was found. Some layout issues may occur")
            }
        }
    }


    /**
     * Field.setInt widens into an int, long, float or double field. Any other field type throws
     * IllegalArgumentException, which is not caught.
     */
    @JvmStatic
    fun setInt(mObject: Any, attribute: String?, value: Int) {
        // if there is an attribute with this name
        if (attribute != null && hasProperty(mObject, attribute)) {
            val c: Class<*> = mObject.javaClass
            // getDeclaredField() Returns the field of this class specified by the given name. Allows the conversion of String to Fields
            try {
                val f = c.getDeclaredField(attribute)
                f.isAccessible = true
                try {
                    f.setInt(mObject, value)
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                    // if no layout attribute was found log a message
                    Log.w(TAG, "no field '$attribute' was found. Some layout issues may occur")
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
                // if no layout attribute was found log a message
                Log.w(TAG, "no field '$attribute' was found. Some layout issues may occur")
            }
        }
    }
}
