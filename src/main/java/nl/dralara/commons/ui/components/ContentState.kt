/*
 * Switches a FrameLayout between its own content children and two lazily inflated overlays, an
 * empty state and an error state, according to each Outcome passed to observeResult. Children are
 * told apart only by tag: the overlays carry EMPTY_VIEW_TAG or ERROR_VIEW_TAG, and every other
 * child counts as content. Loading goes to a caller's LoadingListener or, by default, to the
 * nearest SwipeRefreshLayout a few ancestors up. Errors become an ErrorMessage through an
 * ErrorFormatterProvider on the Context and may be rewritten by an interceptor before the error
 * view is filled.
 */
package nl.dralara.commons.ui.components

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import binding.EmptyStateBinding
import binding.ErrorStateBinding
import com.google.android.material.button.MaterialButton
import errors.ErrorFormatterProvider
import app.model.DefaultErrorMessage
import app.model.ErrorMessage
import app.model.Outcome
import nl.dralara.commons.R
import nl.dralara.commons.services.api.model.ApiErrorVisual
import loading.LoadingListener

class ContentState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Copied into every ContentError; while it is null the retry button stays hidden unless the
     * interceptor supplies an action.
     */
    private var onRetry: (() -> Unit)? = null
    /**
     * Receives each ContentError before it is rendered and returns the one to show.
     */
    private var errorInterceptor: ((ContentError) -> ContentError)? = null

    var showLoadingState = true

    /**
     * Does nothing when no SwipeRefreshLayout is found above this view; the spoken announcement is
     * made only when loading starts.
     */
    private val loadingCallback: (isLoading: Boolean) -> Unit = { isLoading ->
            findSwipeRefreshLayout()?.let { swipeRefreshLayout ->
                swipeRefreshLayout.isRefreshing = isLoading
                if (isLoading) {
                    swipeRefreshLayout.announceForAccessibility(context.getString(R.string.loading_accessible))
                }
            }
        }

    data class ContentError(
        val onRetry: (() -> Unit)?,
        val errorMessage: ErrorMessage
    )

    /**
     * Inflated on first access without a parent, then tagged and added as the last child so the
     * tag loops can find it; NONE means no synchronisation on that first access.
     */
    private val errorView: ErrorStateBinding by lazy(LazyThreadSafetyMode.NONE) {
        ErrorStateBinding.inflate(LayoutInflater.from(context)).apply {
            root.tag = ERROR_VIEW_TAG
            addView(root)
        }
    }

    private val emptyView: EmptyStateBinding by lazy(LazyThreadSafetyMode.NONE) {
        EmptyStateBinding.inflate(LayoutInflater.from(context)).apply {
            root.tag = EMPTY_VIEW_TAG
            addView(root)
        }
    }

    fun <T> observeResult(
        result: Outcome<out T>,
        listener: LoadingListener?,
        block: (T) -> Unit
    ) {
        // Only this default listener consults showLoadingState; a caller-supplied listener
        // bypasses it.
        val l = listener ?: object : LoadingListener {
            override fun onLoadingChanged(isLoading: Boolean) {
                if (isLoading) {
                    notifyLoadingStarted()
                } else {
                    notifyLoadingStopped()
                }
            }
        }

        when (result) {
            is Outcome.Loading -> l.onLoadingChanged(true)
            is Outcome.Empty -> {
                l.onLoadingChanged(false)
                hideErrorViews()
                // Content is shown first so an Empty without a message leaves the content visible;
                // showEmptyState hides it again only when there is a message.
                showContentViews()
                showEmptyState(result)
            }
            is Outcome.Success -> {
                l.onLoadingChanged(false)
                hideErrorViews()
                hideEmptyViews()
                showContentViews()
                // Casting to the type parameter is not checked at runtime, so a value of another
                // type surfaces only when block uses it.
                @Suppress("UNCHECKED_CAST")
                val value: T = result.value as T
                block(value)
            }
            is Outcome.Failure -> {
                // No showContentViews here: showErrorState hides every child except the error
                // view.
                hideEmptyViews()
                l.onLoadingChanged(false)
                showErrorState(result.error)
            }
        }
    }

    fun <T> observeResultWithDefaults(result: Outcome<out T>, block: (T) -> Unit) {
        observeResult(result, null, block)
    }

    fun setErrorInterceptor(errorInterceptor: (ContentError) -> ContentError) {
        this.errorInterceptor = errorInterceptor
    }

    fun setOnRetryListener(onRetry: () -> Unit) {
        this.onRetry = onRetry
    }

    private fun hideErrorViews() {
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            if (view.tag == ERROR_VIEW_TAG) {
                view.visibility = GONE
            }
        }
    }

    private fun showEmptyState(emptyResult: Outcome.Empty) {
        val emptyResultMessage =
            emptyResult.emptyResultMessage ?: return
        // This loop runs before emptyView is first read, so on the first call the newly inflated
        // view is added after it and keeps its layout's visibility.
        for (index in 0 until childCount) {
            val childView = getChildAt(index)
            childView.visibility = if (childView.tag == EMPTY_VIEW_TAG) VISIBLE else GONE
        }

        emptyView.emptyStateMessage.text = context.getString(emptyResultMessage.messageRes)
        emptyResultMessage.iconRes?.let { emptyView.emptyStateMessageIc.setImageResource(it) }
        emptyResultMessage.titleRes?.let { emptyView.emptyStateMessageTitle.text = context.getString(it) }
        emptyResultMessage.contentDescription?.let {
            emptyView.emptyStateMessage.contentDescription = context.getString(it)
        }
    }

    private fun showContentViews() {
        for (index in 0 until childCount) {
            val childView = getChildAt(index)
            if (childView.tag != EMPTY_VIEW_TAG && childView.tag != ERROR_VIEW_TAG) {
                childView.visibility = VISIBLE
            }
        }
    }

    private fun hideEmptyViews() {
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            if (view.tag == EMPTY_VIEW_TAG) {
                view.visibility = GONE
            }
        }
    }

    private fun showErrorState(error: Throwable) {
        for (index in 0 until childCount) {
            val childView = getChildAt(index)
            // Content and empty view are hidden together; as in showEmptyState, the first call
            // adds errorView only after this loop.
            childView.visibility = if (childView.tag == ERROR_VIEW_TAG) VISIBLE else GONE
        }

        val errorMessage = resolveErrorMessage(error)
        val errorModel = ContentError(onRetry, errorMessage)
        val modifiedErrorModel = errorInterceptor?.invoke(errorModel) ?: errorModel
        // The interceptor's retry applies to this error only; the stored listener is kept for later
        // errors.
        val retryAction = modifiedErrorModel.onRetry

        errorView.errorStateMessage.text = modifiedErrorModel.errorMessage.message
        errorView.errorStateImage.setImageDrawable(
            VectorDrawableCompat.create(
                context.resources,
                modifiedErrorModel.errorMessage.visual.drawableRes,
                context.theme
            )
        )

        val button = errorView.errorStateRetryButton as MaterialButton
        modifiedErrorModel.errorMessage.retryText?.let {
            button.setText(it)
        }
        modifiedErrorModel.errorMessage.retryIcon?.let {
            button.setIconResource(it)
        }

        // Both a retry action and a retriable message are needed; a retriable message with a null
        // onRetry keeps the button hidden.
        errorView.errorStateRetryButton.visibility =
            if (modifiedErrorModel.onRetry != null && modifiedErrorModel.errorMessage.retriable) {
                VISIBLE
            } else {
                GONE
            }

        // Without an action the listener from an earlier error stays attached, though the rule
        // above hides the button in that case.
        retryAction?.let { retry ->
            errorView.errorStateRetryButton.setOnClickListener {
                retry.invoke()
            }
        }
    }

    private fun resolveErrorMessage(error: Throwable): ErrorMessage {
        // Looked up on the Context itself first, then on its base Context, the same two places
        // onFinishInflate checks.
        val formatter = (context as? ErrorFormatterProvider)?.errorFormatter
            ?: ((context as ContextWrapper).baseContext as? ErrorFormatterProvider)?.errorFormatter
            ?: return DefaultErrorMessage(error.message ?: error.javaClass.simpleName, retriable = false, visual = ApiErrorVisual.Error)

        return formatter.toErrorMessage(error)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Throws only when the Context is a ContextThemeWrapper and neither it nor its base
        // provides a formatter; other Context types and the layout editor skip the check.
        if (!isInEditMode
            && context !is ErrorFormatterProvider
            && context is ContextThemeWrapper
            && (context as ContextThemeWrapper).baseContext !is ErrorFormatterProvider
        ) {
            throw RuntimeException("When using " + ContentState::class.java.name + " your Activity must implement " + ErrorFormatterProvider::class.java.name)
        }
    }

    private fun notifyLoadingStopped() {
        // Both notify methods drop the call while showLoadingState is false, leaving the
        // SwipeRefreshLayout untouched.
        if (showLoadingState) {
            loadingCallback.invoke(false)
        }
    }

    private fun notifyLoadingStarted() {
        if (showLoadingState) {
            loadingCallback.invoke(true)
        }
    }

    // Walks a few levels up the view hierarchy looking for an enclosing SwipeRefreshLayout.
    private fun findSwipeRefreshLayout(): SwipeRefreshLayout? {
        var parent: ViewParent? = parent
        var parentDepth = 0

        // parentDepth rises before the test, so with a limit of 3 the loop checks up to four
        // ancestors, stopping after depth 4 because 4 <= 3 fails.
        do {
            parentDepth++
            if (parent is SwipeRefreshLayout) {
                return parent
            }

            if (parent == null) {
                break
            }

            parent = parent.parent
        } while (parentDepth <= MAX_SWIPE_REFRESH_PARENT_DEPTH)

        return null
    }

    companion object {
        private const val EMPTY_VIEW_TAG = "92:EMPTY_VIEW"
        private const val ERROR_VIEW_TAG = "92:ERROR_VIEW"
        private const val MAX_SWIPE_REFRESH_PARENT_DEPTH = 3
    }
}
