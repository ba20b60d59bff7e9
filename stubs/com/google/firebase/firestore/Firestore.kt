// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here): serves each collection, read-only, from the catalogue that ships with the app, assets/firestore/<collection>.json (a JSON array of documents).
package com.google.firebase.firestore

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.concurrent.Executors

/** The stored name of a field, where it differs from the field's name. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER)
annotation class PropertyName(val value: String)

/** The Firestore of the default FirebaseApp. */
val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore(FirebaseApp.getInstance().applicationContext)

// Collections are read off the main thread; the listeners of the returned Task run on the main thread.
private val executor = Executors.newSingleThreadExecutor { Thread(it, "firestore-stand-in").apply { isDaemon = true } }

class FirebaseFirestore internal constructor(private val context: Context) {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(context, collectionPath)
}

class CollectionReference internal constructor(private val context: Context, private val path: String) {
    /** Completes with every document of the collection; fails when the catalogue has no such collection. */
    fun get(): Task<QuerySnapshot> {
        val source = TaskCompletionSource<QuerySnapshot>()
        executor.execute {
            try {
                // A collection with no asset fails the task here, whereas real Firestore answers a
                // missing collection with an empty snapshot.
                val text = context.assets.open("firestore/$path.json").bufferedReader().use { it.readText() }
                val array = JSONArray(text)
                source.setResult(QuerySnapshot(List(array.length()) { array.getJSONObject(it) }))
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }
}

class QuerySnapshot internal constructor(private val documents: List<JSONObject>) {
    /** Maps each document onto a new instance of clazz (made with its no-argument constructor). */
    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { toObject(it, clazz) }
}

private fun <T> toObject(document: JSONObject, clazz: Class<T>): T {
    val instance = clazz.getDeclaredConstructor().newInstance()
    var c: Class<*>? = clazz
    while (c != null && c != Any::class.java) {
        for (field in c.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers)) continue
            val name = storedName(c, field)
            if (!document.has(name)) continue
            field.isAccessible = true
            // Writes the field directly and passes over any setter, which the real mapper calls
            // when one exists.
            field.set(instance, convert(document.get(name), field.genericType))
        }
        c = c.superclass
    }
    return instance
}

/** @PropertyName on the field, else on its getter (getX, or isX itself), else the field's name. */
private fun storedName(clazz: Class<*>, field: Field): String {
    field.getAnnotation(PropertyName::class.java)?.let { return it.value }
    val getterName = if (field.name.startsWith("is")) field.name
    else "get" + field.name.replaceFirstChar { it.uppercaseChar() }
    val getter = clazz.declaredMethods.firstOrNull { it.name == getterName && it.parameterCount == 0 }
    return getter?.getAnnotation(PropertyName::class.java)?.value ?: field.name
}

private fun convert(value: Any, type: Type): Any? {
    if (value == JSONObject.NULL) return null
    if (type is WildcardType) return convert(value, type.upperBounds[0])
    if (type is ParameterizedType && List::class.java.isAssignableFrom(type.rawType as Class<*>)) {
        val array = value as JSONArray
        return List(array.length()) { convert(array.get(it), type.actualTypeArguments[0]) }
    }
    // Handles only strings, numbers, booleans, lists and nested classes; a Map, enum, Date or
    // Timestamp field fails a cast here, while the real mapper converts it.
    return when (type) {
        String::class.java -> value as String
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> (value as Number).toInt()
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> (value as Number).toLong()
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> (value as Number).toDouble()
        Float::class.javaPrimitiveType, Float::class.javaObjectType -> (value as Number).toFloat()
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> value as Boolean
        else -> toObject(value as JSONObject, type as Class<*>)
    }
}
