/*
 * Runs one of many zero-argument computations on a single captured value, chosen by the integer
 * tag given at construction. Each branch casts f_2 to the type it needs, so a tag paired with the
 * wrong kind of value fails with ClassCastException when invoked. The branches guard against two
 * active DataStores on one file path, build an object in androidx.sqlite.db.framework, park or
 * forward a callback under a shared lock, run the next queued task, iterate arrays and iterables,
 * hash a string-keyed map, and build data from kotlin.reflect.jvm.internal types. Instances hold
 * no mutable state of their own; the only shared state touched is static, in branches 0 and 5.
 */
package androidx.datastore.core

import androidx.lifecycle.f0
import androidx.lifecycle.q0
import androidx.room.N
import com.google.firebase.crashlytics.internal.model.v0
import com.quavidor.io.tracker.emitter.EmitterUtils
import java.io.File
import java.lang.reflect.Modifier
import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.descriptors.impl.T
import kotlin.reflect.jvm.internal.impl.descriptors.impl.V
import kotlin.reflect.jvm.internal.impl.types.Y
import kotlin.reflect.jvm.internal.impl.types.e0
import kotlin.reflect.jvm.internal.p0
import kotlin.reflect.jvm.internal.s0

/** Several no-argument lambdas in one class: [e_2] selects the body, [f_2] is the captured value. */
class y(@JvmField val e_2: Int, @JvmField val f_2: Any?) : kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    /**
     * The casts of f_2 and of the queued task are unchecked, hence the suppression; the
     * side-effect-only branches 5 and 6 return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (e_2) {
            // Calls the producer a_4 of the captured K, requires the result to be a File, and
            // records its absolute path in the static set K.j_2 before returning that same file.
            0 -> return ((f_2 as K).a_4.invoke() as File).also {
                val absolutePath = it.absolutePath
                // Holding K.k_2 makes the check and the insert one step, so two threads producing
                // the same path cannot both pass the check.
                synchronized(K.k_2) {
                    // add reporting false means the path string is already recorded, e.g. a second
                    // producer returning a File for the same absolute path throws
                    // IllegalStateException via error. Nothing in this branch removes the path
                    // again.
                    if (!K.j_2.add(absolutePath)) {
                        error("There are multiple DataStores active for the same file: $it. You " + "should either maintain your DataStore as a singleton or confirm that there is " + "no two DataStore's active on the same file (by confirming that the scope is " + "cancelled).")
                    }
                }
            }
            1 -> return f0.h(f_2 as q0)
            2 -> return N.`_access$createNewStatement`(f_2 as N)
            3 -> {
                // When b names a file and d is set, the name is resolved against the context's
                // noBackupFilesDir, e.g. b = "app.db" becomes the absolute path of
                // noBackupFilesDir/app.db; otherwise b is passed as it stands and may be null.
                val openHelper = f_2 as androidx.sqlite.db.framework.h
                // Whichever object is built, setWriteAheadLoggingEnabled is applied from g before
                // it is returned.
                return when {
                    openHelper.b != null && openHelper.d -> androidx.sqlite.db.framework.g(
                        openHelper.a_4,
                        File(openHelper.a_4.noBackupFilesDir, openHelper.b!!).absolutePath,
                        androidx.sqlite.db.framework.d(),
                        openHelper.c,
                        openHelper.e
                    )
                    else -> androidx.sqlite.db.framework.g(
                        openHelper.a_4,
                        openHelper.b,
                        androidx.sqlite.db.framework.d(),
                        openHelper.c,
                        openHelper.e
                    )
                }.also { it.setWriteAheadLoggingEnabled(openHelper.g) }
            }
            4 -> return com.google.firebase.sessions.settings.n(f_2 as i)
            5 -> {
                val callback = f_2 as (Any?) -> Unit
                // The static lock m covers both the read of a_4 and the write of k_2, so the null
                // check and the store cannot interleave with another thread holding the same lock.
                synchronized(com.microsoft.clarity.a.e.m) {
                    val controller = com.microsoft.clarity.a.e.a_4
                    if (controller == null) {
                        // With no a_4 yet, the callback is kept in k_2, replacing any callback
                        // kept there before.
                        com.microsoft.clarity.a.e.k_2 = callback
                    } else {
                        // Otherwise the callback is handed straight to a_4.b.n and k_2 is left
                        // unchanged.
                        controller.b.n(callback)
                    }
                }
                return Unit
            }
            6 -> {
                val taskRunner = f_2 as com.microsoft.clarity.f.k
                // The size is logged after take, so it counts only the tasks still waiting behind
                // this one.
                val task = taskRunner.z.take() as () -> Any?
                com.microsoft.clarity.n.c.c("Task queue size: " + taskRunner.z.size + ".")
                // The task runs on the calling thread, and any exception it throws propagates out
                // of invoke.
                task.invoke()
                return Unit
            }
            // Branches 7 and 8 return a fresh iterator each time they are invoked.
            7 -> return (f_2 as Array<Any?>).iterator()
            8 -> return (f_2 as Iterable<*>).iterator()
            9 -> return s0.a((f_2 as kotlin.reflect.jvm.internal.E).f())
            10 -> return kotlin.reflect.jvm.internal.H(f_2 as kotlin.reflect.jvm.internal.I)
            11 -> return kotlin.reflect.jvm.internal.J(f_2 as kotlin.reflect.jvm.internal.K)
            12 -> return kotlin.reflect.jvm.internal.L(f_2 as kotlin.reflect.jvm.internal.M)
            // Gives one p0 per upper bound of a, in the same order, each built with a null second
            // argument.
            13 -> return (f_2 as kotlin.reflect.jvm.internal.q0).a.upperBounds.map { p0(it, null) }
            14 -> {
                // One term per entry is added, so the result does not depend on iteration order,
                // and Int overflow simply wraps.
                var hash = 0
                for (entry in (f_2 as Map<*, *>).entries) {
                    val key = entry.key as String
                    val value = entry.value
                    // Each term is the value hash XOR 127 times the key hash, with arrays hashed
                    // by content. Example: key hash 1 and IntArray [2] (content hash 33) give 33
                    // xor 127 = 94. A non-String key throws ClassCastException and a null value
                    // throws NullPointerException.
                    hash += (when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value!!.hashCode()
                    }) xor (key.hashCode() * 127)
                }
                // An empty map yields 0.
                return hash
            }
            15 -> {
                val jvmBuiltIns = f_2 as kotlin.reflect.jvm.internal.impl.builtins.jvm.j
                // f holds a computation used once; finding it null, whether never set or already
                // consumed, is reported as AssertionError.
                val settingsComputation = jvmBuiltIns.f
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = settingsComputation.invoke() as kotlin.reflect.jvm.internal.impl.builtins.jvm.i
                // Clearing f after the call means a repeat invocation on the same j throws unless
                // f has been set again in the meantime.
                jvmBuiltIns.f = null
                return settings
            }
            16 -> {
                val scopeHolder = f_2 as kotlin.reflect.jvm.internal.impl.descriptors.N
                // Applies the stored function b to c and returns the result as a scope.
                return scopeHolder.b.invoke(scopeHolder.c) as kotlin.reflect.jvm.internal.impl.resolve.scopes.n
            }
            17 -> {
                val annotationDescriptor = f_2 as kotlin.reflect.jvm.internal.impl.descriptors.annotations.j
                return annotationDescriptor.a_4.i(annotationDescriptor.b).m()
            }
            // Produces one new constructor object on the alias for each constructor t() of the
            // class e1(); candidates that fail substitution or parameter copying are left out, and
            // a null e1() gives an empty list.
            18 -> {
                val typeAlias = f_2 as kotlin.reflect.jvm.internal.impl.descriptors.impl.f
                val deserializedTypeAlias = typeAlias as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.s
                val classDescriptor = deserializedTypeAlias.e1()
                var constructors: List<Any?> = emptyList()
                if (classDescriptor != null) {
                    val typeAliasConstructors = ArrayList<kotlin.reflect.jvm.internal.impl.descriptors.impl.x>()
                    for (candidate in classDescriptor.t()) {
                        val constructor = candidate as kotlin.reflect.jvm.internal.impl.descriptors.impl.l
                        val storageManager = typeAlias.e_2
                        // The substitutor is built from f1() per candidate and is null only when
                        // e1() returns null at that moment.
                        val substitutor = if (deserializedTypeAlias.e1() == null) null else Y.d(deserializedTypeAlias.f1())
                        var typeAliasConstructor: kotlin.reflect.jvm.internal.impl.descriptors.impl.x? = null
                        if (substitutor != null) {
                            // a_5 returning null means substitution failed, and the candidate is
                            // skipped.
                            val substitutedConstructor = constructor.a_5(substitutor)
                            if (substitutedConstructor != null) {
                                val annotations = (constructor as com.bumptech.glide.load.engine.bitmap_recycle.a).annotations
                                val constructorImpl = constructor as kotlin.reflect.jvm.internal.impl.descriptors.impl.x
                                val kind = constructorImpl.e()
                                val source = typeAlias.f()
                                // The new object receives the storage e_2, the alias, the
                                // substituted constructor, the candidate's annotations and kind,
                                // and the alias's f() as source.
                                val created = T(storageManager, typeAlias, substitutedConstructor, null, annotations, kind, source)
                                val valueParameters = constructorImpl.P()
                                // A null parameter list does not skip the candidate: it calls
                                // z0(28) and ends the whole computation with NullPointerException.
                                if (valueParameters == null) {
                                    kotlin.reflect.jvm.internal.impl.descriptors.impl.x.z0(28)
                                    throw NullPointerException()
                                }
                                // Parameters are copied onto created with the same substitutor; a
                                // null result leaves typeAliasConstructor null, so the candidate
                                // is dropped.
                                val valueParameterCopies = kotlin.reflect.jvm.internal.impl.descriptors.impl.x.i1(
                                    created, valueParameters, substitutor, false, false, null
                                )
                                if (valueParameterCopies != null) {
                                    val returnType = kotlin.reflect.jvm.internal.impl.types.c.z(
                                        kotlin.reflect.jvm.internal.impl.types.c.k(
                                            (substitutedConstructor as kotlin.reflect.jvm.internal.impl.descriptors.impl.x).g_2.B0()
                                        ),
                                        deserializedTypeAlias.m()
                                    )
                                    val dispatchReceiver = constructorImpl.j
                                    val noAnnotations = kotlin.reflect.jvm.internal.impl.descriptors.annotations.g.a
                                    // A dispatch receiver is copied only when the candidate has
                                    // one, with its type substituted in INVARIANT position.
                                    val dispatchReceiverCopy = if (dispatchReceiver != null) {
                                        v0.t(created, substitutor.h(dispatchReceiver.type, e0.INVARIANT), noAnnotations)
                                    } else {
                                        null
                                    }
                                    val containingClass = deserializedTypeAlias.e1()
                                    // Context receivers are rebuilt on the containing class with
                                    // substituted types and names formed from g.b, an underscore
                                    // and the position, e.g. the third receiver gets the suffix
                                    // _2.
                                    val contextReceivers = if (containingClass != null) {
                                        constructorImpl.g0().mapIndexed { index, parameter ->
                                            val receiverParameter = parameter as kotlin.reflect.jvm.internal.impl.descriptors.impl.y
                                            val substitutedType = substitutor.h(receiverParameter.type, e0.INVARIANT)
                                            val labelName = (receiverParameter.e1() as kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.a).c1()
                                            val receiver = kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.a(
                                                containingClass, substitutedType, labelName
                                            )
                                            val receiverName = kotlin.reflect.jvm.internal.impl.name.f.e(
                                                kotlin.reflect.jvm.internal.impl.name.g.b + "_" + index
                                            )
                                            kotlin.reflect.jvm.internal.impl.descriptors.impl.y(containingClass, receiver, noAnnotations, receiverName)
                                        }
                                    } else {
                                        emptyList()
                                    }
                                    // created is completed with modality FINAL and the alias's n()
                                    // and f, and only then recorded as the candidate's result.
                                    created.j1(
                                        dispatchReceiverCopy,
                                        null,
                                        contextReceivers,
                                        typeAlias.n(),
                                        valueParameterCopies,
                                        returnType,
                                        kotlin.reflect.jvm.internal.impl.descriptors.y.FINAL,
                                        typeAlias.f
                                    )
                                    typeAliasConstructor = created
                                }
                            }
                        }
                        if (typeAliasConstructor != null) {
                            typeAliasConstructors.add(typeAliasConstructor)
                        }
                    }
                    constructors = typeAliasConstructors
                }
                return constructors
            }
            // Requires g_2 to be set before content is queried; otherwise an AssertionError naming
            // the module is thrown.
            19 -> {
                val moduleDescriptor = f_2 as kotlin.reflect.jvm.internal.impl.descriptors.impl.D
                val dependencies = moduleDescriptor.g_2
                if (dependencies == null) {
                    val moduleName = moduleDescriptor.name.a
                    throw AssertionError("Dependencies of module $moduleName were not set before querying module content")
                }
                moduleDescriptor.d1()
                val allDependencies = dependencies.b_3 as List<kotlin.reflect.jvm.internal.impl.descriptors.impl.D>
                allDependencies.contains(moduleDescriptor)
                // Each dependency's h must be non-null or NullPointerException is thrown; the
                // providers keep dependency order, and the label embeds the module name.
                val providers = allDependencies.map { it.h!! }
                return kotlin.reflect.jvm.internal.impl.descriptors.impl.o(
                    providers,
                    "CompositeProvider@ModuleDescriptor for " + moduleDescriptor.name
                )
            }
            20 -> return (f_2 as V).l.value as List<*>
            // Flattens the state into strings: a_4.a_4 first, then an under-migration entry only
            // when b is set, then one @name:value entry per entry of c. Example: b set and c with
            // one entry give three strings.
            21 -> return (f_2 as kotlin.reflect.jvm.internal.impl.load.java.v).let { jsr305State ->
                buildList {
                    add(jsr305State.a_4.a_4)

                    jsr305State.b?.let { add("under-migration:${it.a_4}") }

                    jsr305State.c.forEach { (fqName, state) ->
                        add("@$fqName:${(state as kotlin.reflect.jvm.internal.impl.load.java.B).a_4}")
                    }
                }
            }.toTypedArray()
            // Only an argument of type s is mapped: its name, passed through f.e and b(), is
            // looked up in the table e.b_3.
            22 -> {
                val argument = (f_2 as kotlin.reflect.jvm.internal.impl.load.java.components.i).d
                val enumArgument = argument as? kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.s
                var enumValue: kotlin.reflect.jvm.internal.impl.resolve.constants.i? = null
                if (enumArgument != null) {
                    val mappedEntry = kotlin.reflect.jvm.internal.impl.load.java.components.e.b_3[
                        kotlin.reflect.jvm.internal.impl.name.f.e(enumArgument.b.name).b()
                    ] as kotlin.reflect.jvm.internal.impl.descriptors.annotations.m?
                    if (mappedEntry != null) {
                        // The constant takes its class from n.v and its name from the table entry,
                        // so the mapped name, not the source name, ends up in the result.
                        enumValue = kotlin.reflect.jvm.internal.impl.resolve.constants.i(
                            kotlin.reflect.jvm.internal.impl.name.b.j(kotlin.reflect.jvm.internal.impl.builtins.n.v),
                            kotlin.reflect.jvm.internal.impl.name.f.e(mappedEntry.name)
                        )
                    }
                }
                val arguments = if (enumValue != null) {
                    mapOf(kotlin.reflect.jvm.internal.impl.load.java.components.c.c_2 to enumValue)
                } else {
                    null
                }
                // orEmpty turns the null case into an empty map, so the result always holds zero
                // or one entry.
                return arguments.orEmpty()
            }
            // An argument of type g is converted from a(), one of type s is first passed through
            // C; any other argument, or a null from e.a, yields an empty map, otherwise a single
            // entry under c.b_3.
            23 -> return (f_2 as kotlin.reflect.jvm.internal.impl.load.java.components.j).d.let {
                when (it) {
                    is kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.g ->
                        kotlin.reflect.jvm.internal.impl.load.java.components.e.a(it.a())
                    is kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.s ->
                        kotlin.reflect.jvm.internal.impl.load.java.components.e.a(com.google.firebase.b.C(it))
                    else -> null
                }
            }.let {
                if (it != null)
                    mapOf(kotlin.reflect.jvm.internal.impl.load.java.components.c.b_3 to it)
                else null
            }.orEmpty()
            // Reads the map stored under r.m[0] on c.i and asks d_2.a for one scope per stored
            // value.
            24 -> {
                val packageScope = f_2 as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.d
                val binaryClasses = (EmitterUtils.getValue(
                    packageScope.c.i,
                    kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r.m[0]
                ) as Map<*, *>).values
                val scopes = ArrayList<kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.p>()
                for (binaryClass in binaryClasses) {
                    val scope = (packageScope.b_3.b as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).d_2.a(
                        packageScope.c,
                        binaryClass as kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.b
                    )
                    // Values for which a returns null are skipped, so the array holds only scopes
                    // actually produced.
                    if (scope != null) {
                        scopes.add(scope)
                    }
                }
                return (EmitterUtils.compactList(scopes) as Collection<kotlin.reflect.jvm.internal.impl.resolve.scopes.n>).toTypedArray()
            }
            25 -> {
                val renderer = f_2 as kotlin.reflect.jvm.internal.impl.renderer.g
                val options = renderer.a_4
                // Copies every non-static option property into a fresh options object.
                val copy = kotlin.reflect.jvm.internal.impl.renderer.k()
                for (field in kotlin.reflect.jvm.internal.impl.renderer.k::class.java.declaredFields) {
                    // Static fields are skipped because they are not part of an options instance.
                    if ((field.modifiers and Modifier.STATIC) == 0) {
                        // Making the field accessible lets get and set reach it even when it is
                        // not public.
                        field.isAccessible = true
                        // Only fields holding a j are replaced; every other field keeps the value
                        // the fresh k starts with.
                        val property = field.get(options) as? kotlin.reflect.jvm.internal.impl.renderer.j
                        if (property != null) {
                            val fieldName = field.name
                            fieldName.startsWith("is")
                            val optionsClass = kotlin.reflect.jvm.internal.impl.renderer.k::class
                            var capitalized = field.name
                            if (capitalized.length > 0) {
                                capitalized = Character.toUpperCase(capitalized[0]).toString() + capitalized.substring(1)
                            }
                            kotlin.jvm.internal.q(optionsClass, field.name, "get" + capitalized)
                            // Each copied field gets a new j carrying the original's value a but
                            // bound to copy, so the copy does not share j objects with the
                            // captured renderer's options.
                            field.set(copy, kotlin.reflect.jvm.internal.impl.renderer.j(property.a, copy))
                        }
                    }
                }
                // After copying, the option read by l() is replaced with the result of I.p0 on it
                // and the two built-in names n.p and n.q.
                copy.g(
                    kotlin.collections.I.p0(
                        copy.l(),
                        listOf(kotlin.reflect.jvm.internal.impl.builtins.n.p, kotlin.reflect.jvm.internal.impl.builtins.n.q)
                    )
                )
                // a_4 is set after all copying, and the new renderer is built on copy, leaving the
                // captured renderer's options object unchanged by this branch.
                copy.a_4 = true
                return kotlin.reflect.jvm.internal.impl.renderer.g(copy)
            }
            26 -> return (f_2 as kotlin.reflect.jvm.internal.impl.types.S).b()
            // Always starts with Comparable applied to c in IN variance; Number is added only when
            // b contains Int, Long, Byte or Short, e.g. b holding just Long gives two supertypes.
            27 -> {
                val literalType = f_2 as kotlin.reflect.jvm.internal.impl.resolve.constants.n
                val comparableType = literalType.a_4.i().j("Comparable").m()
                val supertypes = mutableListOf<kotlin.reflect.jvm.internal.impl.types.B>(
                    kotlin.reflect.jvm.internal.impl.types.c.p(
                        comparableType,
                        com.google.firebase.b.C(
                            kotlin.reflect.jvm.internal.impl.types.G(literalType.c, e0.IN_VARIANCE)
                        ),
                        null,
                        2
                    )
                )
                val module = literalType.a_4
                val intType = module.i().s(kotlin.reflect.jvm.internal.impl.builtins.k.INT)
                // Each missing built-in type calls i.a with its own code and then throws
                // NullPointerException.
                if (intType == null) {
                    kotlin.reflect.jvm.internal.impl.builtins.i.a(59)
                    throw NullPointerException()
                }
                val longType = module.i().s(kotlin.reflect.jvm.internal.impl.builtins.k.LONG)
                if (longType == null) {
                    kotlin.reflect.jvm.internal.impl.builtins.i.a(60)
                    throw NullPointerException()
                }
                val byteType = module.i().s(kotlin.reflect.jvm.internal.impl.builtins.k.BYTE)
                if (byteType == null) {
                    kotlin.reflect.jvm.internal.impl.builtins.i.a(57)
                    throw NullPointerException()
                }
                val shortType = module.i().s(kotlin.reflect.jvm.internal.impl.builtins.k.SHORT)
                if (shortType == null) {
                    kotlin.reflect.jvm.internal.impl.builtins.i.a(58)
                    throw NullPointerException()
                }
                // Any one of the four integer types in b is enough to add Number; floating types
                // alone add nothing.
                if (listOf(intType, longType, byteType, shortType).any { literalType.b.contains(it) }) {
                    val numberType = module.i().j("Number").m()
                    if (numberType == null) {
                        kotlin.reflect.jvm.internal.impl.builtins.i.a(56)
                        throw NullPointerException()
                    }
                    supertypes.add(numberType)
                }
                return supertypes
            }
            // Collects the callables of every supertype's O() scope, groups them by name and then
            // by whether each is a u, and passes each group with the same-named declared functions
            // to n.d_2.h together with a g built over fakeOverrides and the scope.
            28 -> {
                val scope = f_2 as kotlin.reflect.jvm.internal.impl.resolve.scopes.h
                val declaredFunctions = scope.h()
                // The capacity of 3 is only an initial size; the list grows as needed.
                val fakeOverrides = ArrayList<Any?>(3)
                val inherited = ArrayList<Any?>()
                for (supertype in scope.b_3.q().b()) {
                    kotlin.collections.u.e0(
                        androidx.versionedparcelable.a.s((supertype as kotlin.reflect.jvm.internal.impl.types.x).O(), null, 3),
                        inherited
                    )
                }
                val callables = inherited.filterIsInstance<kotlin.reflect.jvm.internal.impl.descriptors.c>()
                for ((name, sameName) in callables.groupBy { it.name }) {
                    for ((isFunction, sameKind) in sameName.groupBy { it is kotlin.reflect.jvm.internal.impl.descriptors.u }) {
                        // Groups that are not u are matched against no declared members.
                        val declared = if (isFunction) {
                            declaredFunctions.filter {
                                ((it as kotlin.reflect.jvm.internal.impl.descriptors.u) as kotlin.reflect.jvm.internal.impl.descriptors.impl.p).name == name
                            }
                        } else {
                            emptyList()
                        }
                        kotlin.reflect.jvm.internal.impl.resolve.n.d_2.h(
                            name,
                            sameKind,
                            declared,
                            scope.b_3,
                            kotlin.reflect.jvm.internal.impl.resolve.scopes.g(fakeOverrides, scope)
                        )
                    }
                }
                // The result combines fakeOverrides, passed through k.d, with the declared
                // functions via o.G0.
                return kotlin.collections.o.G0(kotlin.reflect.jvm.internal.impl.utils.k.d(fakeOverrides), declaredFunctions)
            }
            else -> {
                // Every tag not matched above, negative values included, lands here, so a value of
                // another type fails with ClassCastException.
                val scope = f_2 as kotlin.reflect.jvm.internal.impl.resolve.scopes.t
                return scope.h(androidx.versionedparcelable.a.s(scope.b_3, null, 3))
            }
        }
    }
}
