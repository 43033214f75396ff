/*
 * Runs one of several coroutine bodies from a single class. The body is chosen by stateIndex, and
 * the values it needs are captured in three argument fields. A call to invoke goes through i,
 * which builds a fresh copy bound to the receiver and the captured values, and then starts that
 * copy's m with Unit. Each body in m starts at label 0, sets label to 1 before its one suspending
 * call, and finishes at label 1 when resumed. The copy's argument fields are its working state: i
 * writes the receiver into firstArg, and the channel body writes its channel and iterator there so
 * that a resume can find them.
 */
package app.flow

import A.b_2
import A.e_2
import A.h_2
import A.m_2
import E.A0_2
import E.Q0_2
import E.Y_2
import K1.F_2
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import app.sales.K_2
import p.L_2
import p.M_2
import p.e0_2
import p.g0_2
import q0.o0_2
import v.U_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Suspend lambda that holds several coroutine bodies. [stateIndex] picks the body that runs,
 * [firstArg], [secondArg] and [thirdArg] hold the values it captured and [label] is the
 * resume point of the running body.
 */
class SuspendLambda(
    @JvmField var firstArg: Any?,
    @JvmField var secondArg: Any?,
    @JvmField val thirdArg: Any?,
    completion: Continuation<*>?,
    @JvmField val stateIndex: Int,
) : u1.i_2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. Every body in m handles only 0, the first entry, and 1,
     * the resume after its single suspension. Any other value throws IllegalStateException, so
     * label has to be set to 1 before the suspending call, never after it.
     */
    @JvmField
    var label = 0

    /**
     * Body 8. It keeps the three-argument block in firstArg, the scope in secondArg and the event
     * in thirdArg, and ignores the receiver later passed to invoke.
     */
    constructor(block: Function3<Any?, Any?, Any?, Any?>, scope: L_2, event: j0.r_2, completion: Continuation<*>?) :
        this(block, scope, event, completion, 8)

    /**
     * Body 9. It stores the channel in thirdArg and leaves firstArg and secondArg null. m later
     * fills them with the channel and its iterator before each suspension.
     */
    constructor(channel: M1.b_2, completion: Continuation<*>?) : this(null, null, channel, completion, 9)

    /**
     * Used by bodies that take the receiver. firstArg starts null, and i sets it to the receiver
     * on the copy it returns.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, stateIndex: Int) :
        this(null, first, second, completion, stateIndex)

    /**
     * Body 7. firstArg starts null and receives the receiver from i. secondArg holds the state and
     * thirdArg holds the block.
     */
    constructor(state: g0_2, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : this(null, state, block, completion, 7)

    /**
     * Body 10. It keeps the node, the coordinates and the bounds provider in the three argument
     * fields, and does not use the receiver.
     */
    constructor(node: s.f, coordinates: p0.Y_2, boundsProvider: Function0<Any?>, completion: Continuation<*>?) :
        this(node, coordinates, boundsProvider, completion, 10)

    /**
     * Never runs this instance directly. It makes a fresh copy with label 0 through i and starts
     * it with Unit. The receiver cast depends on the body: 5 and 7 need M_2, 6 needs e0_2, 11 and
     * 12 need j0.z_2, and all others need CoroutineScope. A wrong receiver fails with ClassCastException
     * before any body code runs.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        when (stateIndex) {
            0 -> return (i(receiver as CoroutineScope, continuation as Continuation<*>) as SuspendLambda).m(Unit)
            1 -> return (i(receiver as CoroutineScope, continuation as Continuation<*>) as SuspendLambda).m(Unit)
            2 -> return (i(receiver as CoroutineScope, continuation as Continuation<*>) as SuspendLambda).m(Unit)
            3 -> return (i(receiver as CoroutineScope, continuation as Continuation<*>) as SuspendLambda).m(Unit)
            4 -> return (i(receiver as CoroutineScope, continuation as Continuation<*>) as SuspendLambda).m(Unit)
            5 -> return (i(receiver as M_2, continuation as Continuation<*>) as SuspendLambda).m(Unit)
            6 -> return (i(receiver as e0_2, continuation as Continuation<*>) as SuspendLambda).m(Unit)
            7 -> return (i(receiver as M_2, continuation as Continuation<*>) as SuspendLambda).m(Unit)
            8 -> return (i(receiver as CoroutineScope, continuation as Continuation<*>) as SuspendLambda).m(Unit)
            9 -> return (i(receiver as CoroutineScope, continuation as Continuation<*>) as SuspendLambda).m(Unit)
            10 -> return (i(receiver as CoroutineScope, continuation as Continuation<*>) as SuspendLambda).m(Unit)
            11 -> return (i(receiver as j0.z_2, continuation as Continuation<*>) as SuspendLambda).m(Unit)
            12 -> return (i(receiver as j0.z_2, continuation as Continuation<*>) as SuspendLambda).m(Unit)
            else -> return (i(receiver as CoroutineScope, continuation as Continuation<*>) as SuspendLambda).m(Unit)
        }
    }

    /**
     * Builds the copy that invoke starts, passing on the completion. Bodies 1, 2, 3, 5, 6, 7, 11,
     * 12 and the default body store value, the receiver, in firstArg. Bodies 0, 4, 8, 9 and 10
     * copy their captured fields and ignore value. A captured field of the wrong type fails here
     * with ClassCastException.
     */
    override fun i(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (stateIndex) {
            // Body 0 copies firstArg as well, because it keeps the action there rather than the
            // receiver.
            0 -> return SuspendLambda(firstArg as m_2, secondArg as e_2, thirdArg as q.k_2, completion, 0)
            1 -> {
                val lambda = SuspendLambda(secondArg as q.i_2, thirdArg as b_2, completion, 1)
                lambda.firstArg = value
                return lambda
            }
            2 -> {
                val lambda = SuspendLambda(secondArg as A0_2, thirdArg as Y_2, completion, 2)
                lambda.firstArg = value
                return lambda
            }
            3 -> {
                val lambda = SuspendLambda(secondArg as N1.e_2, thirdArg as O1.f, completion, 3)
                lambda.firstArg = value
                return lambda
            }
            // Body 4 copies firstArg as the source, and thirdArg may be null. m only calls g on it
            // when it is not null.
            4 -> return SuspendLambda(firstArg as q.i_2, secondArg as q.h_2, thirdArg as F_2?, completion, 4)
            5 -> {
                val lambda = SuspendLambda(secondArg as p.m_2, thirdArg as SuspendLambda, completion, 5)
                lambda.firstArg = value
                return lambda
            }
            6 -> {
                val lambda = SuspendLambda(secondArg as p.F_2, thirdArg as g0_2, completion, 6)
                lambda.firstArg = value
                return lambda
            }
            7 -> {
                // This constructor always yields stateIndex 7, which matches the body being
                // copied.
                val lambda = SuspendLambda(secondArg as g0_2, thirdArg as Function2<Any?, Any?, Any?>, completion)
                lambda.firstArg = value
                return lambda
            }
            8 -> return SuspendLambda(firstArg as Function3<Any?, Any?, Any?, Any?>, secondArg as L_2, thirdArg as j0.r_2, completion)
            // Only thirdArg, the channel, is carried over. The copy starts with firstArg and
            // secondArg null, which m expects at label 0.
            9 -> return SuspendLambda(thirdArg as M1.b_2, completion)
            10 -> return SuspendLambda(firstArg as s.f, secondArg as p0.Y_2, thirdArg as Function0<Any?>, completion)
            11 -> {
                val lambda = SuspendLambda(secondArg as U_2, thirdArg as z.E_2, completion, 11)
                lambda.firstArg = value
                return lambda
            }
            12 -> {
                val lambda = SuspendLambda(secondArg as D0.p_2, thirdArg as U_2, completion, 12)
                lambda.firstArg = value
                return lambda
            }
            else -> {
                val lambda = SuspendLambda(secondArg as State<*>, thirdArg as Animatable<Float, *>, completion, 13)
                lambda.firstArg = value
                return lambda
            }
        }
    }

    /**
     * Runs the body chosen by stateIndex with the value it resumes with. It returns
     * COROUTINE_SUSPENDED while the body waits, and otherwise returns its final result, which is
     * Unit for every body. Bodies 1 and 2 return COROUTINE_SUSPENDED after their first step
     * whatever the call returns, and reach Unit only when resumed at label 1.
     */
    override fun m(result: Any?): Any? {
        when (stateIndex) {
            0 -> {
                val interaction = thirdArg as q.k_2
                val owner = secondArg as e_2
                val interactions = owner.A_3
                val suspended = COROUTINE_SUSPENDED
                // Both exits, label 0 finishing without suspending and label 1 after a resume,
                // fall through to the same cleanup below.
                when (label) {
                    0 -> {
                        D1.a_2.X(result)
                        try {
                            val action = firstArg as m_2
                            // label is set before the call, so a resume after suspension lands in
                            // branch 1.
                            label = 1
                            if (action.a(this) === suspended) {
                                return suspended
                            }
                        } catch (error: Throwable) {
                            // If the action throws, the same two cleanup calls run before the
                            // error is rethrown. While the body is suspended, neither call has run
                            // yet.
                            interactions.g(interaction)
                            p0.E_2.l(owner)
                            throw error
                        }
                    }
                    // Whatever D1.a_2.X throws on resume still gets the cleanup before it is
                    // rethrown.
                    1 -> {
                        try {
                            D1.a_2.X(result)
                        } catch (error: Throwable) {
                            interactions.g(interaction)
                            p0.E_2.l(owner)
                            throw error
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Normal end: g on the interactions of owner with the captured interaction, then
                // p0.E_2.l on owner, in the same order as in the error paths.
                interactions.g(interaction)
                p0.E_2.l(owner)
                return Unit
            }
            1 -> {
                // outcome stays COROUTINE_SUSPENDED after the first step. It only becomes Unit
                // when the body is resumed at label 1.
                var outcome: Any? = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        D1.a_2.X(result)
                        val scope = firstArg as CoroutineScope
                        val flow = (secondArg as q.i_2).a
                        val target = thirdArg as b_2
                        // The collector gets the target and the receiver scope. The 0 is passed on
                        // unchanged to h_2.
                        val collector = h_2(0, target, scope)
                        label = 1
                        // This collect never returns normally, so the body stays suspended.
                        N1.s_2.k(flow, collector, this)
                    }
                    1 -> {
                        D1.a_2.X(result)
                        outcome = Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            2 -> {
                // As in body 1, the return value of owner.d is not checked. The first pass always
                // reports suspension.
                var outcome: Any? = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        D1.a_2.X(result)
                        val scope = firstArg as CoroutineScope
                        val owner = secondArg as A0_2
                        val target = thirdArg as Y_2
                        label = 1
                        owner.d(scope, target, this)
                    }
                    1 -> {
                        D1.a_2.X(result)
                        outcome = Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            3 -> {
                // This body starts with outcome as Unit and switches to COROUTINE_SUSPENDED only
                // if the emit call below suspends.
                var outcome: Any? = Unit
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        D1.a_2.X(result)
                        val scope = firstArg as CoroutineScope
                        val collector = secondArg as N1.e_2
                        val channelFlow = thirdArg as O1.f
                        val flowContext = channelFlow.d
                        val requested = channelFlow.e
                        // A requested value of -3 is turned into -2 before the channel is made.
                        // Any other value, such as 64 or 0, is passed on unchanged.
                        val capacity = if (requested == -3) -2 else requested
                        val overflow = channelFlow.f
                        val producer = O1.e_2(channelFlow, null, 0)
                        val channel = M1.i_2.a(capacity, overflow, 4)
                        // Merges the scope's context with the flow's own context before the
                        // dispatcher check.
                        val newContext = K1.y_2.f(scope.coroutineContext, flowContext, true)
                        val dispatcher = Dispatchers.Default
                        // Dispatchers.Default is added only when the merged context is not
                        // Dispatchers.Default itself and has no element under the key s1.d_2.d.
                        // Otherwise the merged context is used as it is.
                        val context = if (newContext !== dispatcher && newContext.get(s1.d_2.d) == null) {
                            newContext.plus(dispatcher)
                        } else {
                            newContext
                        }
                        val coroutine = M1.n_2(context, channel)
                        // The producer coroutine is started before the collector is attached by
                        // the call below.
                        coroutine.e0(3, coroutine, producer)
                        label = 1
                        val emitted = N1.t_2.d(collector, coroutine, true, this)
                        // This evaluates to true exactly when emitted is COROUTINE_SUSPENDED. Any
                        // other result leaves outcome as Unit.
                        if ((if (emitted !== suspended) outcome else emitted) === suspended) {
                            outcome = suspended
                        }
                    }
                    // On resume the body only calls D1.a_2.X and returns Unit.
                    1 -> D1.a_2.X(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        D1.a_2.X(result)
                        val source = firstArg as q.i_2
                        val interaction = secondArg as q.h_2
                        label = 1
                        // If source.a throws, the code below is skipped, so g on the job is not
                        // called.
                        if (source.a(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> D1.a_2.X(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs after source.a has finished, whether it finished at once or after a resume.
                // A null job is skipped.
                val job = thirdArg as F_2?
                job?.g()
                return Unit
            }
            5 -> {
                // activeState is read before the label dispatch, so both the first pass and the
                // resume see the same state holder.
                val activeState = (secondArg as p.m_2).d
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        D1.a_2.X(result)
                        val scope = firstArg as M_2
                        // Set to true before the block starts and kept true for as long as the
                        // body is suspended.
                        activeState.value = true
                        try {
                            val block = thirdArg as SuspendLambda
                            label = 1
                            // thirdArg is another SuspendLambda. Its invoke runs a fresh copy of
                            // it with scope as the receiver.
                            if (block.invoke(scope, this) === suspended) {
                                return suspended
                            }
                        } catch (error: Throwable) {
                            // Every exit path, whether normal, throwing here or throwing on
                            // resume, sets the flag back to false.
                            activeState.value = false
                            throw error
                        }
                    }
                    1 -> {
                        try {
                            D1.a_2.X(result)
                        } catch (error: Throwable) {
                            activeState.value = false
                            throw error
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                activeState.value = false
                return Unit
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        D1.a_2.X(result)
                        val scope = firstArg as e0_2
                        val owner = secondArg as p.F_2
                        val state = thirdArg as g0_2
                        // The 20 is passed on unchanged to B.g0_2, together with the receiver and
                        // the state.
                        val block = B.g0_2(20, scope, state)
                        label = 1
                        if (owner.e(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> D1.a_2.X(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        D1.a_2.X(result)
                        val scope = firstArg as M_2
                        val state = secondArg as g0_2
                        // The receiver is stored in state.h before the block runs, so the block
                        // sees it when it starts.
                        state.h = scope
                        val block = thirdArg
                        val inner = state.i
                        label = 1
                        // The block gets state.i as its first argument, not the receiver.
                        if ((block as Function2<Any?, Any?, Any?>).invoke(inner, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> D1.a_2.X(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        D1.a_2.X(result)
                        val block = firstArg
                        val scope = secondArg as L_2
                        // The event's c is converted through W.c_2, and the result is passed as
                        // the second argument of the block after the scope.
                        val position = (thirdArg as j0.r_2).c
                        val offset = W.c_2(position)
                        label = 1
                        if ((block as Function3<Any?, Any?, Any?, Any?>).invoke(scope, offset, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> D1.a_2.X(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                // received holds either the resume value or the latest result of iterator.b, and
                // it drives the loop below.
                var received = result
                val channel: M1.p_2
                val resumedIterator: M1.a_2?
                when (label) {
                    0 -> {
                        D1.a_2.X(received)
                        channel = thirdArg as M1.b_2
                        resumedIterator = null
                    }
                    1 -> {
                        // On resume, the channel and iterator come back from the fields written
                        // just before the last suspension.
                        resumedIterator = secondArg as M1.a_2
                        channel = firstArg as M1.p_2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val iterator: M1.a_2
                    // A non-null resumedIterator means this is a resume: the loop continues with
                    // the stored iterator instead of building a new one.
                    if (resumedIterator != null) {
                        iterator = resumedIterator
                        D1.a_2.X(received)
                    } else {
                        iterator = M1.a_2(channel as M1.b_2)
                        // The channel and iterator must be in the fields before every suspension.
                        // Otherwise branch 1 would read null and fail its casts.
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        received = iterator.b(this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                    // received is the Boolean from iterator.b. true handles one more element and
                    // asks again, and false ends the loop and closes with channel.b(null).
                    while (received as Boolean) {
                        iterator.c()
                        val pendingFlag = o0_2.b
                        var hasChanges = false
                        // The flag is reset on every element, before the lock is taken.
                        pendingFlag.set(false)
                        // The lock only covers reading the current value and checking whether h is
                        // set and h() returns true. O.o_2.a() runs after the lock is released.
                        synchronized(O.o_2.b) {
                            val modified = (O.o_2.i.get() as O.b_2).h
                            if (modified != null) {
                                val notEmpty = modified.h()
                                if (notEmpty) {
                                    hasChanges = true
                                }
                            }
                        }
                        if (hasChanges) {
                            O.o_2.a()
                        }
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        received = iterator.b(this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                } catch (error: Throwable) {
                    // A CancellationException is passed on as it is. Any other error is wrapped in
                    // a new CancellationException with the original as its cause.
                    var cancellation: CancellationException? = null
                    if (error is CancellationException) {
                        cancellation = error
                    }
                    if (cancellation == null) {
                        cancellation = CancellationException("Channel was consumed, consumer had failed")
                        cancellation.initCause(error)
                    }
                    // The channel receives the cancellation, but the original error is what gets
                    // rethrown.
                    channel.b(cancellation)
                    throw error
                }
                // Reached only when the loop ends normally, with null as the cause.
                channel.b(null)
                return Unit
            }
            10 -> {
                var outcome: Any? = Unit
                val node = firstArg as s.f
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        D1.a_2.X(result)
                        // node.q is the scroller whose queue and flags are used below.
                        val scroller = node.q
                        val coordinates = secondArg as p0.Y_2
                        val boundsProvider = thirdArg as Function0<Any?>
                        val localRect = s.e_2(node, coordinates, boundsProvider)
                        // label is set before any suspension, so a resume goes to branch 1, which
                        // returns Unit.
                        label = 1
                        // When the bounds are null or z0 accepts them against scroller.x, the body
                        // returns Unit without queuing anything.
                        val bounds = localRect.invoke() as W.d_2?
                        val requestResult: Any?
                        if (bounds != null && !scroller.z0(bounds, scroller.x)) {
                            // The continuation wraps this body. Its result is checked after
                            // queuing to decide whether to suspend.
                            val continuation = K1.f(1, p1.l_2.o(this))
                            continuation.t()
                            val request = p.h_2(localRect, continuation)
                            val requests = scroller.t
                            val queue = requests.a
                            // The rectangle is read a second time. The check that follows and the
                            // overlap checks all use this newer value.
                            val current = localRect.invoke() as W.d_2?
                            if (current == null) {
                                // When the rectangle is gone by now, k is called with Unit and
                                // nothing is queued.
                                continuation.k(outcome)
                            } else {
                                continuation.v(B.g0_2(18, requests, request))
                                var index = G1.d_2(0, queue.f - 1, 1).e
                                // Walk the queue from the newest request and insert this one by overlap.
                                run enqueue@{
                                    if (index >= 0) {
                                        while (true) {
                                            val existing = (queue.d[index] as p.h_2).a.invoke() as W.d_2?
                                            if (existing != null) {
                                                val intersection = current.d(existing)
                                                // When current.d(existing) gives back current
                                                // itself, the new request goes right after that
                                                // entry, at index + 1, and the walk stops.
                                                if (intersection == current) {
                                                    queue.a(index + 1, request)
                                                    return@enqueue
                                                }
                                                // Otherwise, if the result also differs from
                                                // existing, the shown cause is built and passed to s
                                                // on a queued entry's b before the walk moves on.
                                                if (intersection != existing) {
                                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                    var cancelIndex = queue.f - 1
                                                    if (index <= cancelIndex) {
                                                        while (true) {
                                                            (queue.d[index] as p.h_2).b.s(cause)
                                                            if (cancelIndex == index) {
                                                                break
                                                            }
                                                            cancelIndex--
                                                        }
                                                    }
                                                }
                                            }
                                            // Entries with null rectangles are skipped. The walk
                                            // stops after index 0.
                                            if (index == 0) {
                                                break
                                            }
                                            index--
                                        }
                                    }
                                    // Reached when no entry took the request, including an empty
                                    // queue, where index starts below 0. The request goes to the
                                    // front.
                                    queue.a(0, request)
                                }
                                // A0 on the scroller is called only while its y flag is false.
                                if (!scroller.y) {
                                    scroller.A0()
                                }
                            }
                            // Whatever continuation.r() returns other than COROUTINE_SUSPENDED is
                            // replaced by Unit. So the body either suspends here and resumes at
                            // label 1, or ends at once.
                            var value = continuation.r()
                            if (value !== suspended) {
                                value = outcome
                            }
                            requestResult = value
                        } else {
                            requestResult = outcome
                        }
                        if (requestResult === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> D1.a_2.X(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        D1.a_2.X(result)
                        val pointerScope = firstArg as j0.z_2
                        val state = secondArg as U_2
                        val handler = thirdArg as z.E_2
                        // The pointer scope, state and handler are passed to K_2 with a trailing
                        // null. That block is then run through K1.y_2.c.
                        val block = K_2(pointerScope, state, handler, null)
                        label = 1
                        if (K1.y_2.c(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> D1.a_2.X(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        D1.a_2.X(result)
                        val pointerScope = firstArg as j0.z_2
                        // The configuration is read from the pointer scope and stored in a fresh
                        // holder before the block that uses the holder is built.
                        val configuration = p0.E_2.s(pointerScope).v
                        val holder = O.v_2()
                        holder.b = configuration
                        val source = secondArg as D0.p_2
                        val state = thirdArg as U_2
                        val block = w.a_2(source, holder, state, null)
                        label = 1
                        // The block runs with the pointer scope through h0.c_2.m, and this body
                        // suspends while that call does.
                        if (h0.c_2.m(pointerScope, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> D1.a_2.X(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        D1.a_2.X(result)
                        val scope = firstArg as CoroutineScope
                        val state = secondArg as State<*>
                        // Reached for index 13 and any other value above 12. The state is wrapped
                        // in a reader, which is turned into a producer and a flow.
                        val reader = C.j_2(state, 3)
                        val producer = Q0_2(reader, null)
                        val flow = D0.p_2(producer)
                        val target = thirdArg as Animatable<Float, *>
                        // The collector gets the animatable target and the receiver scope. The 5
                        // is passed on unchanged to h_2.
                        val collector = h_2(5, target, scope)
                        label = 1
                        // The body waits here while the flow is collected, and returns Unit once f
                        // completes.
                        if (flow.f(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> D1.a_2.X(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
