/*
 * Base for fragments built on a data binding. The subclass supplies the binding once, and the
 * fragment returns its root as the view, tied to the view lifecycle. Once the view exists, the
 * fragment can find its toolbar by id and hand it to the host activity, and it keeps a flag of
 * whether views are present. Preferences are assigned from outside before use, and analytics
 * events go through the host activity.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.prefs.PreferenceStore

abstract class BaseFragment<VBinding : ViewDataBinding> : Fragment() {

    /**
     * Set by BaseFragmentFieldSetter when the fragment component injects this fragment on attach.
     */
    lateinit var preferenceStore: PreferenceStore

    protected lateinit var binding: VBinding

    /**
     * True from onViewCreated to onDestroyView, so delayed work can tell whether the views are there.
     */
    var isFragmentReady = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created once in onCreate and reused by onCreateView.
        binding = createBinding()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Using the view lifecycle rather than the fragment's stops LiveData bound in layouts from
        // updating views after onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFragmentReady = true
        // The toolbar becomes the action bar, so the fragment's options menu shows on it, and the
        // activity then wires it to navigation.
        if (isToolbarEnabled()) {
            // A missing toolbar view is skipped without error. A host that is neither
            // AppCompatActivity nor ToolbarHost simply gets no calls.
            view.findViewById<Toolbar>(getToolbarId())?.let { toolbar ->
                (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
                (activity as? ToolbarHost)?.onToolbarSet(toolbar)
            }
        }
    }

    override fun onDestroyView() {
        isFragmentReady = false
        super.onDestroyView()
    }

    protected abstract fun createBinding(): VBinding

    /**
     * A subclass that returns true must also override getToolbarId, since findViewById with the
     * default NO_ID finds nothing and the toolbar step does nothing.
     */
    open fun isToolbarEnabled(): Boolean = false

    open fun getToolbarId(): Int = View.NO_ID

    /** Logs through the host activity's analytics. */
    fun logEvent(title: String, paramName: String, value: String) {
        (activity as? BaseActivity<*>)?.logEvent(title, paramName, value)
    }
}
