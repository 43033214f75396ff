/*
 * Runs one of ten suspendable bodies, chosen by kind, each as a resumable state machine.
 * invoke(p1, p2) calls i to build a fresh instance that carries the same captured fields, then
 * starts it with m(Unit). i stores p1 in input for kinds 0, 2, 4, 6, 7 and 9, while kinds 1, 3, 5
 * and 8 keep the input they captured. m switches first on kind and then on state. Before each
 * suspending call it sets state to the label where work resumes, returns COROUTINE_SUSPENDED if
 * that call suspends, and is entered again with the result later. Fields input and arg1 also carry
 * locals across a suspension in some kinds.
 */
package coroutines

import E.Q0_2
import E.y0_2
import K1.U_2
import X.P_2
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sales.setFlag
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import m.E_2
import m.F_2
import p.L_2
import p.g0_2
import p.p0_2
import p.v0_2
import q0.S_2
import q0.q0_2

/**
 * Implements Function2 so an instance can be passed as a two-argument suspend block: the first
 * argument is the receiver (a scope or another value) and the second is the caller's continuation,
 * which matches the arity 2 given to super.
 */
class ResumeCoroutine : u1.i_2, Function2<Any?, Any?, Any?> {
    /**
     * Resume label. It is 0 on first entry, and each kind sets it to the next label before a
     * suspending call. Any label a kind does not expect throws IllegalStateException.
     */
    var state: Int = 0

    // Selects which of the merged coroutine bodies this instance runs.
    val kind: Int
    /**
     * Holds the invoke receiver for most kinds, or a captured value for kinds 1, 3, 5 and 8 (the
     * start mode, animation target, block and callback). In kind 2 it also keeps the current
     * mutator while suspended.
     */
    var input: Any? = null
    /**
     * In kind 4 this is overwritten with the frame reference so that it survives suspension.
     */
    var arg1: Any? = null
    /**
     * arg2 and arg3 are fixed at construction, so any state that must change during a run passes
     * only through input and arg1.
     */
    val arg2: Any?
    val arg3: Any?

    constructor(block: (suspend () -> Unit)?, message: String?, messageState: MutableState<*>?, activeState: MutableState<*>?, completion: Continuation<*>?) : super(2, completion) {
        kind = 5
        input = block
        arg1 = message
        arg2 = messageState
        arg3 = activeState
    }

    /**
     * Kind 2 replaces whatever mutator current holds with a new one built from block, waits for
     * the previous one, and then runs action.
     */
    constructor(block: Function1<Any?, Any?>?, current: AtomicReference<Any?>?, action: Function2<Any?, Any?, Any?>?, completion: Continuation<*>?) : super(2, completion) {
        kind = 2
        arg1 = block as Lambda<*>?
        arg2 = current
        arg3 = action
    }

    /**
     * Kind 4 runs a frame loop over first and second. input and arg1 start empty and are filled in
     * during the run.
     */
    constructor(first: MutableState<*>?, second: F_2?, completion: Continuation<*>?) : super(2, completion) {
        kind = 4
        arg2 = first
        arg3 = second
    }

    /**
     * Used by i for kinds that capture an input value in addition to three fields.
     */
    constructor(input: Any?, first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.input = input
        arg1 = first
        arg2 = second
        arg3 = third
    }

    /**
     * Used for kinds whose input comes later from the invoke receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        arg1 = first
        arg2 = second
        arg3 = third
    }

    /**
     * Each call builds a new instance through i, so the captured fields are reused while state
     * starts again at 0. For kinds 4 and 9 this returns COROUTINE_SUSPENDED whatever m returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (i(p1 as N1.v_2?, p2 as Continuation<*>) as ResumeCoroutine).m(Unit)
            1 -> return (i(p1 as CoroutineScope?, p2 as Continuation<*>) as ResumeCoroutine).m(Unit)
            2 -> return (i(p1 as CoroutineScope?, p2 as Continuation<*>) as ResumeCoroutine).m(Unit)
            3 -> return (i(p1 as CoroutineScope?, p2 as Continuation<*>) as ResumeCoroutine).m(Unit)
            4 -> {
                (i(p1 as CoroutineScope?, p2 as Continuation<*>) as ResumeCoroutine).m(Unit)
                return COROUTINE_SUSPENDED
            }
            5 -> return (i(p1 as CoroutineScope?, p2 as Continuation<*>) as ResumeCoroutine).m(Unit)
            6 -> return (i(p1 as CoroutineScope?, p2 as Continuation<*>) as ResumeCoroutine).m(Unit)
            7 -> return (i(p1 as CoroutineScope?, p2 as Continuation<*>) as ResumeCoroutine).m(Unit)
            8 -> return (i(p1 as CoroutineScope?, p2 as Continuation<*>) as ResumeCoroutine).m(Unit)
            else -> {
                (i(p1 as S_2?, p2 as Continuation<*>) as ResumeCoroutine).m(Unit)
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Copies the captured fields into a new instance bound to completion. The casts fix the types
     * each kind expects, so a field of any other type fails here with ClassCastException.
     */
    override fun i(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> ResumeCoroutine(arg1 as N1.d_2?, arg2 as N1.C_2?, arg3 as Float?, completion, 0)
                .also {
                    it.input = value
                }
            1 -> ResumeCoroutine(input as N1.z_2?, arg1 as N1.d_2?, arg2 as N1.C_2?, arg3 as Float?, completion, 1)
            2 -> ResumeCoroutine((arg1 as Lambda<*>?) as Function1<Any?, Any?>?, arg2 as AtomicReference<Any?>?, arg3 as Function2<Any?, Any?, Any?>?, completion)
                .also {
                    it.input = value
                }
            3 -> ResumeCoroutine(input, arg1 as Animatable<Float, *>?, arg2 as MutableState<*>?, arg3 as MutableState<*>?, completion, 3)
            4 -> ResumeCoroutine(arg2 as MutableState<*>?, arg3 as F_2?, completion)
                .also {
                    it.input = value
                }
            5 -> ResumeCoroutine(input as (suspend () -> Unit)?, arg1 as String?, arg2 as MutableState<*>?, arg3 as MutableState<*>?, completion)
            6 -> ResumeCoroutine(arg1 as p.i_2?, arg2 as v0_2?, arg3 as p.d_2?, completion, 6)
                .also {
                    it.input = value
                }
            7 -> ResumeCoroutine(arg1 as j0.z_2?, arg2 as Function3<Any?, Any?, Any?, Any?>?, arg3 as v.j_2?, completion, 7)
                .also {
                    it.input = value
                }
            8 -> ResumeCoroutine(input as v0.d_2?, arg1 as ScrollCaptureSession?, arg2 as Rect?, arg3 as Consumer<*>?, completion, 8)
            else -> ResumeCoroutine(arg1 as Function1<Any?, Any?>?, arg2 as x.c_2?, arg3 as x.p_2?, completion, 9)
                .also {
                    it.input = value
                }
        }
    }

    override fun m(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            // The receiver's ordinal picks the action: ordinal 0 collects arg1 into stateFlow,
            // ordinal 2 writes the initial value, and any other ordinal finishes at once with
            // Unit.
            0 -> {
                val stateFlow = arg2 as N1.C_2?
                when (state) {
                    0 -> {
                        D1.a_2.X(result)
                        val ordinal = (input as N1.v_2).ordinal
                        if (ordinal != 0) {
                            if (ordinal == 2) {
                                val initialValue = arg3 as Float?
                                if ((initialValue as Any?) === N1.t_2.a) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                stateFlow!!.i(null, initialValue)
                            }
                        } else {
                            val flow = arg1 as N1.d_2
                            // state is set before f is called, so a resume lands in label 1, which
                            // only checks the result and returns Unit.
                            state = 1
                            if (flow.f(stateFlow, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> D1.a_2.X(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // input picks the mode. N1.w_2.a collects upstream at once (label 1). N1.w_2.b first
            // suspends in N1.t_2.e over the subscriptions with N1.m_2(2, null) (label 2) and then
            // collects (label 3). Any other value drives a command flow built from the
            // subscriptions (label 4).
            1 -> {
                val upstream = arg1 as N1.d_2?
                val shared = arg2 as N1.C_2?
                when (state) {
                    0 -> {
                        D1.a_2.X(result)
                        val started = input as N1.z_2?
                        if (started === N1.w_2.a) {
                            state = 1
                            if (upstream!!.f(shared, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if (started !== N1.w_2.b) {
                            val subscriptions = shared!!.h()
                            val commandSource = N1.y_2(started, null)
                            N1.j_2.a
                            val context = s1.i_2.d
                            val commands = O1.k_2(commandSource, subscriptions, context, -2, 1)
                            val mapping = E.v0_2(2, null, 1)
                            val distinctCommands = N1.t_2.c(N1.t_2.c(A.q_2(6, commands, mapping)))
                            // A kind 0 instance with no completion. Each copy made from it through
                            // i takes the value it is invoked with as input, and kind 0 branches
                            // on that value's ordinal.
                            val sharingBlock = ResumeCoroutine(upstream, shared, arg3 as Float?, null, 0)
                            state = 4
                            val commandHandler = N1.i_2(sharingBlock, null)
                            // Both O1.k_2 calls use -2 and 1. The result is collected with this as
                            // the continuation, so a resume returns through label 4.
                            var collected = O1.k_2(commandHandler, distinctCommands, context, -2, 1).e(context, 0, 1).f(O1.o_2.d, this)
                            if (collected !== suspended) {
                                collected = unit
                            }
                            if ((if (collected !== suspended) unit else collected) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        val subscriptions = shared!!.h()
                        val positiveCount = N1.m_2(2, null)
                        state = 2
                        if (N1.t_2.e(subscriptions, positiveCount, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        D1.a_2.X(result)
                        return unit
                    }
                    2 -> D1.a_2.X(result)
                    3, 4 -> {
                        D1.a_2.X(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after the label 2 wait, whether that wait finished immediately or
                // through a resume.
                state = 3
                if (upstream!!.f(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // current holds at most the newest mutator. A new mutator is published first, then the
            // previous mutator's job gets b(null) and is waited on through w before action runs
            // with the new mutator's b.
            2 -> {
                val current = arg2 as AtomicReference<Any?>?
                var mutator: Q.q_2
                var value: Any?
                if (state == 2) {
                    mutator = input as Q.q_2
                    try {
                        D1.a_2.X(result)
                        value = result
                    } catch (e: Throwable) {
                        // Clear the slot only while it still holds this mutator.
                        while (!current!!.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw e
                    }
                } else {
                    when (state) {
                        0 -> {
                            D1.a_2.X(result)
                            val scope = input as CoroutineScope
                            mutator = Q.q_2(K1.y_2.h(scope.coroutineContext), ((arg1 as Lambda<*>?) as Function1<Any?, Any?>)!!.invoke(scope))
                            // getAndSet publishes the new mutator before the old one is dealt
                            // with, so a caller arriving during the wait finds this mutator as its
                            // predecessor.
                            val previous = current!!.getAndSet(mutator) as Q.q_2?
                            if (previous != null) {
                                val job: U_2 = previous.a
                                // Saved so that label 1 can restore the mutator after the wait on
                                // the previous job.
                                input = mutator
                                state = 1
                                job.b(null)
                                val joined = job.w(this)
                                if ((if (joined === suspended) joined else unit) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        1 -> {
                            mutator = input as Q.q_2
                            D1.a_2.X(result)
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        val action = arg3 as Function2<Any?, Any?, Any?>
                        val priority = mutator.b
                        // Saved again so that label 2 can find the mutator after action suspends.
                        input = mutator
                        state = 2
                        value = action.invoke(priority, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        while (!current!!.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw e
                    }
                }
                // The same clearing rule applies on success. compareAndSet is retried until it
                // succeeds or another mutator has taken the slot. For example, if A finishes after
                // B was stored, CAS(A, null) fails, get() returns B, and the loop stops with B
                // left in place.
                while (!current!!.compareAndSet(mutator, null) && current.get() === mutator) {
                }
                // Returns action's result, either the value it returned directly or the one
                // delivered to label 2.
                return value
            }
            // Animates holder to target with the spec read from arg2, then passes the final value
            // to the listener in arg3 if there is one. When holder already equals target, it
            // returns without calling the listener.
            3 -> {
                val target = input
                val holder = arg1 as Animatable<Float, *>?
                when (state) {
                    0 -> {
                        D1.a_2.X(result)
                        if (Intrinsics.areEqual(target, holder!!.value)) {
                            return unit
                        }
                        val specState: State<*> = arg2 as MutableState<*>
                        m.f.a
                        val spec = specState.value as m.j_2?
                        state = 1
                        // animateTo runs as a suspend lambda started on this continuation, so its
                        // completion resumes at label 1.
                        if (suspend { holder.animateTo(target as Float, spec as AnimationSpec<Float>) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> D1.a_2.X(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val listenerState: State<*> = arg3 as MutableState<*>
                m.f.a
                val listener = listenerState.value as Function1<Any?, Any?>?
                if (listener != null) {
                    listener.invoke(holder!!.value)
                }
                return unit
            }
            // The loop has no normal exit. Each pass runs m.D_2 through E.d_2.D(h()).p at label 1,
            // and whenever frameRef.d is 0 it waits at label 2 on the D0.p_2 flow with E_2(2,
            // null) before the next pass. The loop breaks only on suspension, so m always returns
            // COROUTINE_SUSPENDED here.
            4 -> {
                val frameRef: B1.r_2
                val scope: CoroutineScope?
                when (state) {
                    0 -> {
                        D1.a_2.X(result)
                        scope = input as CoroutineScope?
                        frameRef = B1.r_2()
                        // Starting at 1.0f lets the first pass skip the wait.
                        frameRef.d = 1.0f
                    }
                    1 -> {
                        frameRef = arg1 as B1.r_2
                        scope = input as CoroutineScope?
                        D1.a_2.X(result)
                        // Wait until the frame scale becomes non-zero again.
                        if (frameRef.d == 0.0f) {
                            val reader = A.a_2(13, scope)
                            val producer = Q0_2(reader, null)
                            val flow = D0.p_2(producer)
                            val predicate = E_2(2, null)
                            input = scope
                            arg1 = frameRef
                            state = 2
                            if (N1.t_2.e(flow, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> {
                        frameRef = arg1 as B1.r_2
                        scope = input as CoroutineScope?
                        D1.a_2.X(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    val frameBlock = m.D_2(arg2 as MutableState<*>?, arg3 as F_2?, frameRef, scope, 0)
                    // scope and frameRef are saved before every suspending call, so labels 1 and 2
                    // can restore them.
                    input = scope
                    arg1 = frameRef
                    state = 1
                    if (h().get(q0_2.d) != null) {
                        throw ClassCastException()
                    }
                    if (E.d_2.D(h()).p(frameBlock, this) === suspended) {
                        break
                    }
                    if (frameRef.d == 0.0f) {
                        val reader = A.a_2(13, scope)
                        val producer = Q0_2(reader, null)
                        val flow = D0.p_2(producer)
                        val predicate = E_2(2, null)
                        input = scope
                        arg1 = frameRef
                        state = 2
                        if (N1.t_2.e(flow, predicate, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            5 -> {
                val activeState = arg3 as MutableState<Boolean>
                when (state) {
                    0 -> D1.a_2.X(result)
                    1 -> {
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (state == 0) {
                        val block = input
                        state = 1
                        // A suspend () -> Unit is invoked directly as a one-argument function that
                        // takes the continuation.
                        if ((block as Function1<Continuation<Unit>, Any?>).invoke(this) === suspended) {
                            return suspended
                        }
                    } else {
                        // The check of the resumed result sits inside the try, so anything it
                        // throws reaches the same handlers as a failure on the first run.
                        D1.a_2.X(result)
                    }
                } catch (e: CancellationException) {
                    // Cancellation clears the flag and is rethrown, and it never becomes a
                    // message.
                    setFlag(activeState, false)
                    throw e
                } catch (e: Exception) {
                    try {
                        (arg2 as MutableState<String?>).value = arg1 as String?
                    } catch (t: Throwable) {
                        setFlag(activeState, false)
                        throw t
                    }
                } catch (t: Throwable) {
                    setFlag(activeState, false)
                    throw t
                }
                setFlag(activeState, false)
                return unit
            }
            // While node.y is true, kind 6 runs a y0_2 block through node.r.e(1, block, this) and
            // calls requests.e() on success. Every exit resets node.y and node.w and calls
            // requests.b, passing the exception only for cancellation.
            6 -> {
                val node = arg1 as p.i_2
                val requests = node.t
                var job: U_2? = null
                when (state) {
                    0 -> {
                        D1.a_2.X(result)
                        // The caller's job comes from the receiver scope and is given to the
                        // block. On resume it stays null because the block already exists.
                        job = K1.y_2.h((input as CoroutineScope).coroutineContext)
                    }
                    1 -> {
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (state == 0) {
                        node.y = true
                        val mutex: g0_2 = node.r
                        val block = y0_2(arg2 as v0_2?, node, arg3 as p.d_2?, job, null, 1)
                        state = 1
                        if (mutex.e(1, block, this) === suspended) {
                            return suspended
                        }
                    } else {
                        D1.a_2.X(result)
                    }
                    requests.e()
                } catch (e: CancellationException) {
                    node.y = false
                    requests.b(e)
                    node.w = false
                    throw e
                } catch (e: Throwable) {
                    node.y = false
                    requests.b(null)
                    node.w = false
                    throw e
                }
                node.y = false
                requests.b(null)
                node.w = false
                return unit
            }
            // Wraps target in L_2, builds a p0_2 block from the receiver scope, arg2 and arg3,
            // runs it through h0.c_2.m on target, and finishes with Unit.
            7 -> {
                val target = arg1 as j0.z_2?
                when (state) {
                    0 -> {
                        D1.a_2.X(result)
                        val scope = input as CoroutineScope?
                        val wrapper = L_2(target)
                        val block = p0_2(scope, arg2 as Function3<Any?, Any?, Any?, Any?>?, arg3 as v.j_2?, wrapper, null)
                        state = 1
                        if (h0.c_2.m(target, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> D1.a_2.X(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Copies the Rect's four edges into a K0.i_2, passes it with the session to v0.d_2.a,
            // and gives the resulting bounds, after P_2.s, to the consumer in arg3.
            8 -> {
                val captured: Any?
                when (state) {
                    0 -> {
                        D1.a_2.X(result)
                        val callback = input as v0.d_2?
                        val session = arg1 as ScrollCaptureSession?
                        val rect = arg2 as Rect
                        val bounds = K0.i_2(rect.left, rect.top, rect.right, rect.bottom)
                        state = 1
                        captured = v0.d_2.a(callback, session, bounds, this)
                        if (captured === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        D1.a_2.X(result)
                        // After a suspension the bounds arrive here as the result instead of as
                        // the return value.
                        captured = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val bounds = captured as K0.i_2?
                (arg3 as Consumer<Any?>).accept(P_2.s(bounds))
                return unit
            }
            else -> {
                // Runs a y0_2 block built from the receiver and the three fields through K1.y_2.c.
                // Once that completes, it throws K1.o_2, so this kind never returns normally.
                when (state) {
                    0 -> {
                        D1.a_2.X(result)
                        val scope = input as S_2?
                        val block = y0_2(scope, arg1 as Function1<Any?, Any?>?, arg2 as x.c_2?, arg3 as x.p_2?, null, 6)
                        state = 1
                        if (K1.y_2.c(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> D1.a_2.X(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw K1.o_2()
            }
        }
    }
}
