/*
 * Runs eighteen separate suspending bodies from one class, and caseId picks the body that invoke,
 * create and invokeSuspend use. A caller invokes an instance with a receiver. create then copies
 * the captured arguments into a fresh instance, in some cases also storing the receiver, and
 * invokeSuspend on that copy runs the chosen body. label records where a body suspended. In
 * several cases firstArg and secondArg also hold locals that must survive a suspension, so an
 * instance must be resumed only through its own continuation. The bodies include emitting one
 * value, collecting flows, queuing view requests, pumping a channel and wrapping a task in before
 * and after hooks.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * firstArg and secondArg are mutable because create may put the receiver into one of them, and
 * cases 9, 10, 16 and 17 reuse them to keep values across a suspension. thirdArg is fixed for the
 * life of the instance.
 */
class CoroutineLambda(
    var firstArg: Any?,
    var secondArg: Any?,
    val thirdArg: Any?,
    completion: Continuation?,
    val caseId: Int,
) : SuspendLambda(2, completion), Function2 {
    /**
     * Resume point of the current body. It is 0 before the first run and is set just before each
     * suspending call, so a later invokeSuspend knows which branch to continue from. Any value a
     * case does not expect throws IllegalStateException.
     */
    var label: Int = 0

    /**
     * Each call makes a fresh copy through create and runs it from the start, so calls never share
     * label or slots.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? = when (caseId) {
        // Cases 0, 1, 4, 12 and 13 cast the receiver to their own type before create. Every other
        // caseId casts it to CoroutineScope. The cast only checks the type, because the receiver
        // is passed on as an untyped value.
        0 -> (create(completion as Continuation?, receiver as CoroutineScope?) as CoroutineLambda).invokeSuspend(Unit.INSTANCE)
        1 -> (create(completion as Continuation?, receiver as FlowSink?) as CoroutineLambda).invokeSuspend(Unit.INSTANCE)
        4 -> (create(completion as Continuation?, receiver as ActionContext?) as CoroutineLambda).invokeSuspend(Unit.INSTANCE)
        12 -> (create(completion as Continuation?, receiver as Session?) as CoroutineLambda).invokeSuspend(Unit.INSTANCE)
        13 -> (create(completion as Continuation?, receiver as ActionContext?) as CoroutineLambda).invokeSuspend(Unit.INSTANCE)
        else -> (create(completion as Continuation?, receiver as CoroutineScope?) as CoroutineLambda).invokeSuspend(Unit.INSTANCE)
    }

    /**
     * Builds the instance that actually runs, keeping the same caseId. In cases 1, 3, 4, 11, 12,
     * 13, 14 and 16 the receiver goes into firstArg, and in case 6 it goes into secondArg. The
     * remaining cases ignore value. For example, case 0 rebuilds from firstArg, secondArg and
     * thirdArg alone, so the receiver passed to invoke never reaches its body.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation = when (caseId) {
        0 -> CoroutineLambda(firstArg as ContentInvoker?, secondArg as CoroutineContextRef?, thirdArg as Function0?, completion, 0)
        1 -> CoroutineLambda(secondArg as FlowSource?, thirdArg as ValueState?, completion, 1).also { it.firstArg = value }
        2 -> CoroutineLambda(firstArg as ViewRequester?, secondArg as LayoutTarget?, thirdArg as BoundsProvider?, completion, 2)
        3 -> CoroutineLambda(secondArg as FlowSink?, thirdArg as BufferedFlow?, completion, 3).also { it.firstArg = value }
        4 -> CoroutineLambda(secondArg as GestureState?, thirdArg as Function2?, completion, 4).also { it.firstArg = value }
        5 -> CoroutineLambda(firstArg as GestureState?, secondArg as TaskPriority?, thirdArg as Function2?, completion, 5)
        // The three-argument constructor fixes caseId to 6 and leaves secondArg empty until the
        // receiver is stored there.
        6 -> CoroutineLambda(firstArg as ContentInvoker?, thirdArg as EventHandler?, completion).also { it.secondArg = value }
        7 -> CoroutineLambda(firstArg as CoroutineContext?, secondArg as EventSource?, thirdArg as FlowSink?, completion, 7)
        8 -> CoroutineLambda(firstArg as ContentInvoker?, secondArg as EmittedEvent?, thirdArg as Function0?, completion, 8)
        // Only the channel is carried over. Case 9 fills firstArg and secondArg itself once it
        // starts.
        9 -> CoroutineLambda(thirdArg as EventChannel?, completion)
        10 -> CoroutineLambda(secondArg as TextEntry?, thirdArg as ValueState?, completion, 10)
        11 -> CoroutineLambda(secondArg as TaskRunner?, thirdArg as TaskSpec?, completion, 11).also { it.firstArg = value }
        12 -> CoroutineLambda(secondArg as EventStream?, thirdArg as SessionHolder?, completion, 12).also { it.firstArg = value }
        13 -> CoroutineLambda(secondArg as SessionHolder?, thirdArg as Function2?, completion, 13).also { it.firstArg = value }
        14 -> CoroutineLambda(secondArg as ObservedState?, thirdArg as StateCallback?, completion, 14).also { it.firstArg = value }
        15 -> CoroutineLambda(firstArg as PositionLambda?, secondArg as PositionReceiver?, thirdArg as PositionChange?, completion, 15)
        16 -> CoroutineLambda(secondArg as PendingResult?, thirdArg as Function2?, completion, 16).also { it.firstArg = value }
        else -> CoroutineLambda(secondArg as ActionHooks?, thirdArg as HookedTask?, completion, 17)
    }

    /**
     * Every branch follows the same protocol. At label 0 it rethrows any failure in the initial
     * result, sets label and calls the next suspending function. If that call returns the
     * suspension marker, the marker is passed up. On resume, the matching label rethrows a failure
     * delivered through result before continuing. Falling out of the when returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val invoker = firstArg as ContentInvoker
                        val interaction = secondArg as CoroutineContextRef?

                        label = 1
                        // The Function0 in thirdArg runs only after emit has completed, either
                        // here without suspending or after a resume at label 1.
                        if (invoker.emit(interaction, this) === suspended) return suspended
                    }
                    // A failed emit throws here, so the Function0 below does not run on failure.
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (thirdArg as Function0?)?.invoke()
            }
            1 -> {
                // source is read outside the label switch because the collector built below also
                // needs it.
                val source = secondArg as FlowSource?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val sink = firstArg as FlowSink?
                        val reader = ReaderLambda(1, source)
                        val block = FlowBlock(reader, null)
                        // The reader is wrapped in a FlowBlock and then a LambdaFlow. Each value
                        // collected from that flow goes through CollectorLambda, together with the
                        // sink, the source and the ValueState.
                        val flow = LambdaFlow(17, block)
                        val collector = CollectorLambda(sink, source, thirdArg as ValueState?, 0)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val requester = firstArg as ViewRequester
                        // The visibility check and the queue both belong to the requester's
                        // contentNode.
                        val node = requester.contentNode
                        val areaProvider = AreaProvider(requester, secondArg as LayoutTarget?, thirdArg as BoundsProvider?)
                        label = 1
                        // The area is computed once to decide whether to wait. It is computed
                        // again below before queueing, because a null area at that point resumes
                        // the caller at once.
                        val area = areaProvider.invoke() as Rect?
                        val outcome: Any?
                        if (area != null && !ContentNode.isVisible(node, area, 0L, 0L, 3)) {
                            // The caller is suspended on a cancellable continuation. It is resumed
                            // by whoever processes the queued ViewRequest, or by the immediate
                            // resume when the area disappears.
                            val continuation = CancellableContinuation(1, ContinuationSupport.intercepted(this))
                            continuation.initCancellability()
                            val request = ViewRequest(areaProvider, continuation)
                            val queue = node.requests
                            val items = queue.items
                            val current = areaProvider.invoke() as Rect?
                            if (current == null) {
                                continuation.resumeWith(unit)
                            } else {
                                // If the caller is cancelled, the capturing lambda receives the
                                // queue and this request.
                                continuation.invokeOnCancellation(CapturingLambda(9, queue, request))
                                // The scan runs from the newest queued request (index size - 1)
                                // down to index 0. With an empty queue, first is greater than
                                // index, so the loop is skipped and the request goes in at
                                // position 0.
                                val range = FlowSupport.until(0, items.size)
                                val first = range.first
                                var index = range.last
                                // inserts the request after the last one whose area contains it
                                run insert@{
                                    if (first <= index) {
                                        while (true) {
                                            val existing = (items.content[index] as ViewRequest).area.invoke() as Rect?
                                            if (existing != null) {
                                                // Suppose current is (12,12,15,15) and the request
                                                // at index 1 has area (10,10,20,20). Then the
                                                // intersection equals current, so the new request is
                                                // inserted at index 2, directly after the request
                                                // that encloses it.
                                                val overlap = current.intersect(existing)
                                                if (overlap == current) {
                                                    items.add(index + 1, request)
                                                    return@insert
                                                }
                                                // When the intersection is not the whole existing
                                                // area, the existing request does not fit inside the
                                                // new one. Every queued request from index up to the
                                                // end is then cancelled with the interruption
                                                // exception, and the scan moves on to lower indices.
                                                if (overlap != existing) {
                                                    val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                    var last = items.size - 1
                                                    if (index <= last) {
                                                        while (true) {
                                                            (items.content[last] as ViewRequest).continuation.cancel(interruption)
                                                            if (last == index) {
                                                                break
                                                            }
                                                            last--
                                                        }
                                                    }
                                                }
                                            }
                                            if (index == first) {
                                                break
                                            }
                                            index--
                                        }
                                    }
                                    // This is reached only when no queued request's area contained
                                    // the new one, so the request becomes the first item.
                                    items.add(0, request)
                                }
                                // An animation is started only when none is already running, so
                                // repeated requests share one animation.
                                if (!node.animating) {
                                    node.startAnimation(0L)
                                }
                            }
                            // If the continuation was already resumed, for example by the
                            // null-area path, getResult does not return the marker and the body
                            // finishes with Unit. Otherwise the caller stays suspended.
                            val pending = continuation.getResult()
                            outcome = if (pending !== suspended) unit else pending
                        } else {
                            outcome = unit
                        }
                        if (outcome === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = firstArg as CoroutineScope
                        val sink = secondArg as FlowSink?
                        val flow = thirdArg as BufferedFlow
                        val flowContext = flow.context
                        val requested = flow.capacity
                        // A requested capacity of -3 is passed to the channel as -2. Every other
                        // value is passed through unchanged.
                        val capacity = if (requested == -3) -2 else requested
                        val overflow = flow.onBufferOverflow
                        val start = CoroutineStart.ATOMIC
                        val block = SuspendBlock(flow, null, 8)
                        val channel = CoroutineSupport.createChannel(capacity, 4, overflow)
                        // The scope's context is merged with the flow's own context before the
                        // producer is started.
                        val combined = FlowSupport.newCoroutineContext(scope.getCoroutineContext(), flowContext, true)
                        val dispatcher = Dispatchers.Default
                        // Dispatchers.Default is added only when the merged context is not that
                        // dispatcher already and has no interceptor. Any dispatcher that is
                        // already present is kept.
                        val producerContext =
                            if (combined !== dispatcher && combined.get(ContextKeys.INTERCEPTOR) == null) combined.plus(dispatcher) else combined
                        val producer = ProducerCoroutine(producerContext, channel)
                        // The producer is started with CoroutineStart.ATOMIC and runs the
                        // SuspendBlock built from the flow. The sink then receives everything the
                        // producer sends, through emitAll.
                        producer.start(start, producer, block)
                        label = 1
                        val emitted = FlowSupport.emitAll(sink, producer, true, this)
                        if (emitted === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                // inProgress is read before the label switch because every exit path of this case
                // has to reset it.
                val active = (secondArg as GestureState).inProgress
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val context = firstArg as ActionContext?
                        active.setValue(true)
                        try {
                            val action = thirdArg as Function2
                            label = 1
                            if (action.invoke(context, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            active.setValue(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            active.setValue(false)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On normal completion, whether the action returned at once or after a resume, the
                // flag is cleared here.
                active.setValue(false)
            }
            5 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val state = firstArg as GestureState
                        val mutex = state.mutex
                        val receiver = state.receiver
                        val priority = secondArg as TaskPriority?
                        val inner = CoroutineLambda(state, thirdArg as Function2?, null, 4)
                        label = 1
                        // MutexBlock runs inside coroutineScope, so this body completes only once
                        // everything launched in that scope has finished.
                        if (ContinuationSupport.coroutineScope(MutexBlock(priority, mutex, inner, receiver, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = secondArg as CoroutineScope?
                        val collected = ArrayList<Any?>()
                        val events = (firstArg as ContentInvoker).events
                        val collector = CollectorLambda(collected, scope, thirdArg as EventHandler?, 1)
                        label = 1
                        // Control returns the suspension marker directly after collect starts, so
                        // this body continues only through a resume at label 1.
                        SharedEvents.collect(events, collector, this)
                        return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val emitter = thirdArg as FlowSink?
                        val source = secondArg as EventSource
                        val context = firstArg as CoroutineContext?
                        if (CoroutineSupport.areEqual(context, EmptyContext.INSTANCE)) {
                            val forwarder = ForwardingCollector(emitter, 0)
                            label = 1
                            source.collect(forwarder, this)
                            return suspended
                        }
                        val block = SuspendBlock(source, emitter, null, 16)
                        label = 2
                        if (ContextSupport.withContext(context, block, this) === suspended) return suspended
                    }
                    // Both resume points finish the same way, by rethrowing a failure or returning
                    // Unit.
                    1, 2 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val invoker = firstArg as ContentInvoker
                        val event = secondArg as EmittedEvent?
                        label = 1
                        // This has the same shape as case 0, but emits an EmittedEvent instead of
                        // the interaction reference before calling the Function0.
                        if (invoker.emit(event, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (thirdArg as Function0?)?.invoke()
            }
            9 -> {
                val channel: ReceivingChannel
                lateinit var reader: ChannelReader
                // next holds the latest hasNext answer. On resume it starts as the value delivered
                // through result.
                var next: Any? = result
                val starting = label == 0
                // On resume, the reader and channel are restored from the fields they were saved
                // in before suspending.
                if (!starting) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    reader = secondArg as ChannelReader
                    channel = firstArg as ReceivingChannel
                } else {
                    ResultKt.throwOnFailure(result)
                    channel = thirdArg as EventChannel
                }
                try {
                    if (starting) {
                        reader = ChannelReader(thirdArg as EventChannel)
                        // The channel and reader are saved into firstArg and secondArg before
                        // every hasNext call, because locals do not survive a suspension.
                        firstArg = channel
                        secondArg = reader
                        label = 1
                        next = reader.hasNext(this)
                        if (next === suspended) return suspended
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                    // Each element pulled from the channel triggers at most one advance of the
                    // global snapshot.
                    while (next as Boolean) {
                        reader.next() as Unit
                        // The scheduled flag is cleared before changes are checked, so a change
                        // that arrives after this check can set the flag again.
                        ApplyFlags.scheduled.set(false)
                        // The global snapshot's changes are read under SnapshotState.lock.
                        // advanceGlobal runs after the lock is released, and only when the change
                        // set is non-null and non-empty.
                        val hasChanges = synchronized(SnapshotState.lock) {
                            val changes = SnapshotState.globalSnapshot.changes
                            changes != null && changes.isNotEmpty()
                        }
                        if (hasChanges) {
                            SnapshotState.advanceGlobal()
                        }
                        firstArg = channel
                        secondArg = reader
                        label = 1
                        next = reader.hasNext(this)
                        if (next === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // the channel is cancelled with the failure before it is rethrown
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    // A CancellationException is passed on as it is. Any other failure is wrapped
                    // as the cause of a new CancellationException.
                    channel.cancel(cause)
                    throw e
                }
                // Once hasNext reports false, the channel is cancelled with no cause before the
                // body returns.
                channel.cancel(null)
            }
            10 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val entry = secondArg as TextEntry?
                        if (entry != null) {
                            val text = entry.text
                            val state = thirdArg as ValueState
                            val io = IoDispatcher.INSTANCE
                            // The text is loaded on the IO dispatcher through LoadBlock. The list
                            // it returns replaces the state's value.
                            val block = LoadBlock(text, null, 1)
                            // The state is kept in firstArg so that the resume branch can write
                            // the loaded list after a suspension.
                            firstArg = state
                            label = 1
                            val loaded = ContextSupport.withContext(io, block, this)
                            if (loaded === suspended) return suspended
                            // This write happens only when withContext finished without
                            // suspending. The resume branch below makes the same write otherwise.
                            state.setValue(loaded as List<*>?)
                        }
                    }
                    1 -> {
                        val state = firstArg as ValueState
                        ResultKt.throwOnFailure(result)
                        state.setValue(result as List<*>?)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = firstArg as CoroutineScope?
                        val runner = secondArg as TaskRunner
                        val spec = thirdArg as TaskSpec?
                        label = 1
                        // Control returns the suspension marker right after execute, so completion
                        // always comes through a resume at label 1.
                        runner.execute(scope, spec, this)
                        return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val session = firstArg as Session?
                        val stream = secondArg as EventStream
                        val holder = thirdArg as SessionHolder?
                        val forward = CapturingLambda(24, session, holder)
                        label = 1
                        if (stream.collect(forward, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            13 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val context = firstArg as ActionContext?
                        val holder = secondArg as SessionHolder
                        // The holder's actionContext is set before the action runs, so the action
                        // sees the new context through the holder.
                        holder.actionContext = context
                        val action = thirdArg as Function2
                        val session = holder.session
                        label = 1
                        if (action.invoke(session, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            14 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = firstArg as CoroutineScope?
                        val state = secondArg as ObservedState?
                        val reader = StateLambda(state, 1)
                        val block = FlowBlock(reader, null)
                        val flow = LambdaFlow(17, block)
                        val forward = ForwardLambda(4, thirdArg as StateCallback?, scope)
                        label = 1
                        if (flow.collect(forward, this) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            15 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val lambda = firstArg as PositionLambda
                        val receiver = secondArg as PositionReceiver?
                        val position = (thirdArg as PositionChange).position
                        label = 1
                        // The nested PositionLambda copies source, listener and state from the
                        // captured one, and receives this instance as its completion. When it
                        // suspends, its resumption therefore resumes this body at label 1.
                        val nested = PositionLambda(lambda.source, lambda.listener, lambda.state, this)
                        nested.receiver = receiver
                        nested.position = position
                        // The nested body is run directly with Unit, so its first step happens
                        // inside this call.
                        if (nested.invokeSuspend(unit) === suspended) return suspended
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            16 -> {
                val scope: CoroutineScope?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        scope = firstArg as CoroutineScope?
                        val pending = secondArg as PendingResult
                        // The scope is saved in firstArg because it is needed again after the
                        // await suspends.
                        firstArg = scope
                        label = 1
                        if (pending.await(this) === suspended) return suspended
                    }
                    1 -> {
                        scope = firstArg as CoroutineScope?
                        ResultKt.throwOnFailure(result)
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val action = thirdArg as Function2
                // firstArg is cleared before the action runs, so this instance does not keep the
                // scope while the action is suspended.
                firstArg = null
                label = 2
                // The action's own completion arrives at label 2, which ends the body.
                if (action.invoke(scope, this) === suspended) return suspended
            }
            else -> {
                val hooks = secondArg as ActionHooks
                when (label) {
                    // Labels 0, 1 and 2 share the code below. The stage then decides whether to
                    // skip the before hook, the task, or both.
                    0, 1, 2 -> {}
                    3 -> {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    4 -> {
                        // The failure saved before the after hook ran is rethrown here. If the
                        // after hook itself failed, throwOnFailure throws that failure first and
                        // replaces the saved one.
                        val error = firstArg as Throwable
                        ResultKt.throwOnFailure(result)
                        throw error
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val stage = label
                // Only the first run checks the initial result here. Resumed stages check it
                // inside the try block, so a failure from the before hook or the task reaches the
                // catch block.
                if (stage == 0) {
                    ResultKt.throwOnFailure(result)
                }
                try {
                    // Suppose the before hook resumes at label 1. The stage is then 1, the hook is
                    // not run again, and the task runs next. After the task resumes at label 2,
                    // both steps are skipped.
                    if (stage == 0) {
                        val before = hooks.before
                        if (before != null) {
                            label = 1
                            if (before.run(this) === suspended) return suspended
                        }
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                    // The task receives the hooks object and resumes at label 2.
                    if (stage != 2) {
                        val task = thirdArg as HookedTask
                        label = 2
                        if (task.perform(hooks, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // the closing hook still runs before the failure is rethrown
                    val after = hooks.after
                    if (after != null) {
                        // The failure is saved in firstArg so that the resume at label 4 can
                        // rethrow it after the after hook finishes.
                        firstArg = e
                        label = 4
                        if (after.run(this) === suspended) return suspended
                    }
                    // Reached when there is no after hook, or when the after hook completed
                    // without suspending.
                    throw e
                }
                val after = hooks.after
                if (after != null) {
                    // On success the after hook resumes at label 3, which returns Unit.
                    label = 3
                    if (after.run(this) === suspended) return suspended
                }
            }
        }
        return unit
    }

    /**
     * Builds a case-6 instance whose handler sits in thirdArg, with secondArg left for the
     * receiver that create stores.
     */
    constructor(invoker: ContentInvoker?, handler: EventHandler?, completion: Continuation?) :
        this(invoker, null, handler, completion, 6)

    /**
     * Leaves firstArg empty. Cases that take a receiver fill it in create, and cases 9, 10, 16 and
     * 17 use it later as a saved slot.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation?, caseId: Int) :
        this(null, secondArg, thirdArg, completion, caseId)

    /**
     * Builds a case-9 instance holding only the channel. firstArg and secondArg are filled once it
     * starts reading.
     */
    constructor(channel: EventChannel?, completion: Continuation?) :
        this(null, null, channel, completion, 9)
}
