/*
 * Base for dialogs that inflate a bound layout in onCreate, stretch the window to full width and
 * run their own lifecycle. The registry moves to CREATED before init(), to RESUMED on every start
 * and back to CREATED on every stop. Observers that init() adds once are therefore active only
 * between onStart and onStop.
 */
package pe.renrarix.core.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import pe.grupodia.core.R

/**
 * A dialog as wide as the screen. It is also a LifecycleOwner, so dialogs can observe LiveData
 * while they are shown.
 */
abstract class BaseFullWidthDialog<VB : ViewDataBinding>(
    context: Context,
    @LayoutRes private val layoutResId: Int,
    private val isInfoDialog: Boolean = false
) : Dialog(context, R.style.AlertDialogTheme), LifecycleOwner {

    lateinit var binding: VB

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent is null, so the root's own width is not applied; the setLayout call below
        // sets the window size instead.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, null, false)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // An info dialog only informs or offers a choice, so a touch outside closes it; the
        // others hold input and close through their own buttons or back.
        setCanceledOnTouchOutside(isInfoDialog)
        // ON_CREATE is sent before init(), so any observer that init() adds already sees CREATED
        // and waits for onStart.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        init()
    }

    override fun onStart() {
        super.onStart()
        // ON_RESUME moves the state straight to RESUMED, passing STARTED, which is the point where
        // LiveData observers become active.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * Back to CREATED, not DESTROYED: a dismissed dialog may be shown again and its observers,
     * added once in init(), must come back with it.
     */
    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    abstract fun init()
}
