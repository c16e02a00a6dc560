package app.reflect

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * The unchecked cast is needed because getOrCreateKotlinClass returns KClass<*>; the result wraps
 * this same Class, so its type argument matches T.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Class<T>.getKotlinClass() : KClass<T> {
    return Reflection.getOrCreateKotlinClass(this) as KClass<T>
}

/**
 * Returns the wrapper [Class] (for example java.lang.Character) when invoked on a class
 * that represents a primitive type; any other class is returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> {
    // Throws ClassCastException for any KClass that is not a ClassReference.
    val clazz = (this as ClassReference).jClass
    if (!clazz.isPrimitive) return clazz as Class<T>

    // Primitive Class objects are named by their keywords, so matching on the name picks the
    // wrapper; "void" maps to java.lang.Void.
    return when (clazz.name) {
        "boolean" -> Boolean::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "short" -> Short::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "double" -> Double::class.javaObjectType
        "void" -> Void::class.java
        else -> clazz
    } as Class<T>
}
