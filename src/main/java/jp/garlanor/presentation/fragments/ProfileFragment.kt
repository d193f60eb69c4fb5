/*
 * A Fragment with no layout or logic that keeps the Trace passed to _nr_setTrace in the public
 * _nr_trace field.
 */
package jp.garlanor.presentation.fragments

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

@Instrumented
class ProfileFragment : Fragment(), TraceFieldInterface {
    @JvmField
    public var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }
}
