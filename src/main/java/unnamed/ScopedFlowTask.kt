/*
 * ContentInvoker whose invoke does one of three jobs picked by variant, and it casts the four
 * untyped constructor values differently for each. Variant 0 cancels and joins the previous job in
 * a JobRef and then launches a ChildCollector for the new value. Variant 1 binds or unbinds a
 * Subscriber based on a Boolean value. Any other variant updates three Counters from an Event and
 * refreshes a ViewState when its flags change.
 */
package unnamed

class ScopedFlowTask(
    val jobHolder: Any?,
    val scope: Any?,
    val sharedState: Any?,
    val input: Any?,
    val variant: Int,
) : ContentInvoker {
    override suspend fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                // Cancel and await the previous child before launching a new one.
                val job = (jobHolder as JobRef).job
                // A null job means no child has been launched yet, as on the first value.
                if (job != null) {
                    job.cancel(ScopedFlowCancellation("Child of the scoped flow was cancelled", 0))
                    job.join()
                }
                (jobHolder as JobRef).job = BuildersKt.launch(
                    scope as CoroutineScope,
                    null,
                    ChildCollector(sharedState as FlowState, input as ContentInvoker, value, null),
                    1
                )
                return Unit.INSTANCE
            }
            1 -> {
                val booleanValue = value as Boolean
                val params = sharedState as CollectParams
                val subscriber = jobHolder as Subscriber
                // Binding needs both a true value and a ready subscriber; otherwise the subscriber
                // is unbound.
                if (booleanValue && subscriber.isReady()) {
                    FlowUtilsKt.bind(scope as FlowSink, subscriber, params.snapshot(), input as SubscriberCallback, params.config)
                } else {
                    FlowUtilsKt.unbind(subscriber)
                }
                return Unit.INSTANCE
            }
            else -> {
                // Recount active events and refresh the view state when a flag changes.
                val event = value as Event
                val viewCounter = sharedState as Counter
                val observerCounter = scope as Counter
                val flowCounter = jobHolder as Counter
                if (event is StartEvent) {
                    flowCounter.count++
                } else if (event is StopEvent) {
                    // Stop and cancel events both lower the flow count; events of any other type
                    // change no counter.
                    flowCounter.count--
                } else if (event is CancelEvent) {
                    flowCounter.count--
                } else if (event is ObserverAdd) {
                    observerCounter.count++
                } else if (event is ObserverRemove) {
                    observerCounter.count--
                } else if (event is ViewAdd) {
                    viewCounter.count++
                } else if (event is ViewRemove) {
                    viewCounter.count--
                }

                // Each flag is true only while its count is above zero, e.g. a first ViewAdd takes
                // the view count from 0 to 1.
                val hasFlow = flowCounter.count > 0
                val hasObserver = observerCounter.count > 0
                val hasView = viewCounter.count > 0
                val viewState = input as ViewState
                var changed = false
                if (viewState.flowActive != hasFlow) {
                    viewState.flowActive = hasFlow
                    changed = true
                }
                if (viewState.observerActive != hasObserver) {
                    viewState.observerActive = hasObserver
                    changed = true
                }
                // A change in any of the three flags triggers one refresh, e.g. the first ViewAdd
                // flips viewActive to true and refreshes, while a second ViewAdd (count 2) changes
                // no flag and skips it.
                var refresh = changed
                if (viewState.viewActive != hasView) {
                    viewState.viewActive = hasView
                    refresh = true
                }
                if (refresh) {
                    ViewRefresher.refresh(viewState)
                }
                return Unit.INSTANCE
            }
        }
    }
}
