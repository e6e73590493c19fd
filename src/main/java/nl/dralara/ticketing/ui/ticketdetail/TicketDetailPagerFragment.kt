/*
 * Shows a group of tickets as a swipeable ViewPager2 of cards, where each card may flip between a
 * front and a back, each an image or a video. TicketDetailViewModel drives the screen: its view
 * state is observed, and bindState applies colors, the menu, the previous and next buttons and the
 * person name, then hands the ticket list to an Epoxy controller that feeds the pager. A page
 * change hides the toolbar and bottom bar and reports the selected index, and a card flip reports
 * whether the toolbar should show. The videoView field is shared by binding, flipping and the
 * lifecycle methods, and onStart and onStop switch immersive mode on and off.
 */
package nl.dralara.ticketing.ui.ticketdetail

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.widget.VideoView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.extensions.onPageSelected
import app.extensions.getThemeAttribute
import app.extensions.dpToPx
import app.extensions.dpToPxFloat
import app.extensions.setKeepScreenOn
import app.extensions.setNavigationIconsLight
import app.extensions.setNfcReaderMode
import app.extensions.setScreenBrightness
import app.ticketing.injection.TicketOrderPlacementViewState
import nl.dralara.R
import nl.dralara.commons.R as CommonsR
import nl.dralara.commons.utils.extensions.clearViewPagerAdapterOnDestroyView
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.ticketing.TicketDetailModel
import nl.dralara.ticketing.R as TicketingR
import databinding.TicketDetailPagerBinding
import nl.dralara.ui.util.DralaRaFragment

class TicketDetailPagerFragment : DralaRaFragment<TicketDetailPagerBinding>() {

    /**
     * An inner class so its models can reach this fragment's viewModel, videoView and playVideo.
     */
    private val controller: TicketDetailController by lazy {
        TicketDetailController()
    }
    /**
     * Created on first use with LazyThreadSafetyMode.NONE, so it has no locking and should first
     * be touched from one thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[TicketDetailViewModel::class.java]
    }
    private val args: TicketDetailPagerFragmentArgs by navArgs()
    /**
     * The single video that playVideo acts on; it is set when a video face is bound or flipped
     * into view, and cleared when a flip leaves a video or the view is destroyed.
     */
    private var videoView: VideoView? = null
    private var currentPage: Int? = null

    override val trackingScreenId: Int? get() = currentPage

    override fun createBinding(inflater: LayoutInflater) =
        TicketDetailPagerBinding.inflate(inflater)

    override fun createInjectionModule() = TicketOrderPlacementViewState()

    /**
     * Lets content draw behind the system bars and shows the bars.
     */
    private fun showSystemBars(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        WindowInsetsControllerCompat(
            activity.window,
            binding.root,
        ).let { controller ->
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Every tab, whatever its position, gets the same person icon and empty text.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setIcon(R.drawable.ic_person)
        tab.text = ""
    }

    /**
     * The side of a card that is showing; flipCard keeps the current face in the card's tag.
     */
    enum class CardFace {
        Front,
        Back,
        ;

        fun opposite(): CardFace {
            return if (this == Front) Back else Front
        }
    }

    private fun hideSystemBars(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        WindowInsetsControllerCompat(
            activity.window,
            binding.root,
        ).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * With visible false, the toolbar fades to alpha 0 and the bottom bar slides down by its own
     * height (a 120 px bar moves to translationY 120), swiping is turned off, and the pager drops
     * its clipping; true reverses each step over the same 400 ms.
     */
    private fun updateContentVisibility(
        binding: TicketDetailPagerBinding,
        visible: Boolean,
    ) {
        binding.run {
            toolbar.animate().alpha(if (!visible) 0f else 1f).setDuration(400)
            bottom.animate()
                .translationY(if (!visible) bottom.height.toFloat() else 0f)
                .setDuration(400)
            pager.isUserInputEnabled = visible
            configurePager(visible)
            // visible true calls hideSystemBars and false calls showSystemBars.
            activity?.let { activity ->
                if (visible) hideSystemBars(activity) else showSystemBars(activity)
            }
        }
    }

    // Shows the image or the video view of the front, whichever applies, and starts the video.
    private fun handleFrontView(root: View, isVideo: Boolean): View {
        // Returns the view that ends up VISIBLE; in the video branch videoView is assigned before
        // playVideo runs, because playVideo only acts on that field.
        return if (isVideo) {
            root.findViewById<View>(TicketingR.id.ticket_detail_front)!!.also { front ->
                front.visibility = View.GONE
            }
            root.findViewById<VideoView>(TicketingR.id.ticket_detail_front_video)!!.also { video ->
                videoView = video
            }.also { video ->
                playVideo()
            }
        } else {
            root.findViewById<View>(TicketingR.id.ticket_detail_front_video)!!.also { video ->
                video.visibility = View.GONE
            }
            root.findViewById<View>(TicketingR.id.ticket_detail_front)!!
        }.also { view -> view.visibility = View.VISIBLE }
    }

    // Picks the image or the video view of the back and keeps it invisible until the card is flipped.
    private fun handleBackView(root: View, isVideo: Boolean): View {
        // The chosen back view is INVISIBLE rather than GONE, so it keeps its place in the layout
        // and flipCard can fade it in; a back video is not playing until it is flipped into view.
        return if (isVideo) {
            root.findViewById<View>(TicketingR.id.ticket_detail_back)!!.also { back ->
                back.visibility = View.GONE
            }
            root.findViewById<View>(TicketingR.id.ticket_detail_back_video)!!
        } else {
            root.findViewById<View>(TicketingR.id.ticket_detail_back_video)!!.also { video ->
                video.visibility = View.GONE
            }
            root.findViewById<View>(TicketingR.id.ticket_detail_back)!!
        }.also { view -> view.visibility = View.INVISIBLE }
    }

    private fun bindMenu(
        binding: TicketDetailPagerBinding,
        conditionsUrl: String?,
    ) {
        binding.toolbar.run {
            menu.run {
                // The conditions item is shown only when a URL exists.
                findItem(TicketingR.id.ticket_conditions).isVisible = conditionsUrl != null
            }
            // Each bind installs a new listener, so the click uses the latest conditions URL; ids
            // this menu does not handle return false.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    TicketingR.id.ticket_support -> showSupport()
                    // Returns true even when the URL is null, in which case the item is hidden
                    // anyway.
                    TicketingR.id.ticket_conditions -> conditionsUrl?.let { openUrlWithCustomTabs(it) }
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
        }
    }

    private fun showSupport() {
        val directions = TicketDetailPagerFragmentDirections.actionToTicketSupportFragment()
        launchActionRequired(directions)
    }

    private inner class TicketDetailController :
        TypedEpoxyController<List<TicketItem>>() {
        override fun buildModels(data: List<TicketItem>) {
            // One model per ticket, with its id taken from the ticket's hashCode.
            data.forEach { ticket ->
                add(
                    TicketDetailModel()
                        .id(ticket.hashCode())
                        .setItem(ticket)
                        .onBind { _, holder, _ ->
                            val root = holder.dataBinding.root
                            // Runs on every bind, so the front and back views are chosen again
                            // whenever a holder is reused.
                            val front = handleFrontView(root, ticket.isVideoUrl(ticket.frontUrl))
                            // With no back URL no click listener is set, so that card cannot flip.
                            ticket.backUrl?.let { backUrl ->
                                val back = handleBackView(root, ticket.isVideoUrl(backUrl))
                                val card = root.findViewById<MaterialCardView>(TicketingR.id.ticket_detail_card)!!
                                flipCardOnClick(card, front, back)
                            }
                        }
                )
            }
        }

        private fun flipCardOnClick(
            card: MaterialCardView,
            front: View,
            back: View,
        ) {
            // The toolbar is asked to show only when the face now showing is the front.
            card.setOnClickListener {
                flipCard(card, front, back).also { face ->
                    viewModel.setShowToolbar(face == CardFace.Front)
                }
            }
        }

        // Turns the card to its other face and returns the face that is shown afterwards.
        private fun flipCard(card: MaterialCardView, front: View, back: View): CardFace {
            // A card with no tag counts as showing its front, so its first flip goes to the back.
            val face = card.tag as? CardFace ?: CardFace.Front
            return face.opposite().also { newFace ->
                val newVisibleFace = if (newFace == CardFace.Front) front else back
                val newInvisibleFace = if (newFace == CardFace.Front) back else front
                val animationDuration = 400L
                // 8000 dp is converted to pixels to push the camera far away, which softens the
                // perspective of the 3D turn.
                card.cameraDistance = dpToPxFloat(8000f)
                val prevElevation = card.elevation
                // The card turns from 0 to 180 degrees in 400 ms. The new face starts pre-rotated
                // by 180 so it does not read mirrored. The old face fades out over the first 200
                // ms, and the new face fades in over the last 200 ms, so the swap happens with the
                // card edge-on.
                card.animate().rotationY(180f)
                    .setDuration(animationDuration)
                    .withStartAction {
                        // Elevation and stroke are changed only for the turn and restored in the
                        // end action.
                        card.elevation = 0f
                        card.strokeWidth = dpToPx(1)
                        newVisibleFace.rotationY = 180f
                        newVisibleFace.alpha = 0f
                        newVisibleFace.visibility = View.VISIBLE
                        // Both faces are disabled while they animate.
                        newVisibleFace.isEnabled = false
                        newInvisibleFace.isEnabled = false
                        newInvisibleFace.animate().alpha(0f)
                            .setDuration(animationDuration / 2)
                            .withEndAction {
                                newVisibleFace.animate().alpha(1f)
                                    .setDuration(animationDuration / 2)
                                    .start()
                                // The face that leaves stops its video and drops the reference,
                                // and a video face coming into view becomes the one playVideo
                                // starts.
                                if (newInvisibleFace is VideoView) {
                                    newInvisibleFace.stopPlayback()
                                    videoView = null
                                }
                                if (newVisibleFace is VideoView) {
                                    videoView = newVisibleFace
                                    playVideo()
                                }
                            }
                            .start()
                    }
                    .withEndAction {
                        // Setting the card to 0 degrees and the face to 0 degrees looks the same
                        // as 180 plus 180, so the card comes to rest without a jump; the new face
                        // goes into the tag for the next flip.
                        card.rotationY = 0f
                        card.elevation = prevElevation
                        card.strokeWidth = 0
                        card.tag = newFace
                        newVisibleFace.rotationY = 0f
                        newVisibleFace.alpha = 1f
                        newVisibleFace.isEnabled = true
                        // The hidden face ends INVISIBLE at alpha 0, matching the state a later
                        // flip expects to fade it in from.
                        newInvisibleFace.visibility = View.INVISIBLE
                        newInvisibleFace.alpha = 0f
                    }
                    .start()
            }
        }
    }

    /**
     * Sets the space_l padding on the left and right; when immersive, clipping is off, so pages
     * can draw into that padding.
     */
    private fun configurePager(immersive: Boolean) {
        binding.pager.apply {
            resources.run {
                getDimensionPixelSize(R.dimen.space_l).also { dimension ->
                    setPadding(
                        dimension,
                        0,
                        dimension,
                        0,
                    )
                }
            }
            clipToPadding = !immersive
            clipChildren = !immersive
            // Keeps one page on each side of the current one laid out.
            offscreenPageLimit = 1
        }
    }

    private fun setImmersive(immersive: Boolean) {
        // Immersive mode turns NFC reader mode off, keeps the screen on and sets brightness to 1f;
        // leaving it reverses each step, sets brightness to -1f and shows the system bars.
        activity?.let { activity ->
            activity.setNfcReaderMode(!immersive)
            activity.setKeepScreenOn(immersive)
            when {
                immersive -> {
                    activity.setScreenBrightness(1f)
                }
                else -> {
                    activity.setScreenBrightness(-1f)
                    showSystemBars(activity)
                }
            }
        }
    }

    private fun bindColors(binding: TicketDetailPagerBinding, state: TicketDetailViewState, context: Context) {
        // Uses the state's toolbar color resource when there is one, otherwise the theme's
        // colorOnSurface.
        val color = when {
            state.colorOnToolbar != null -> resources.getColor(state.colorOnToolbar, context.theme)
            else -> context.getThemeAttribute(R.attr.colorOnSurface)
        }
        binding.title.run {
            setTextColor(color)
        }
        binding.toolbar.run {
            navigationIcon?.setTint(color)
            overflowIcon?.setTint(color)
        }
        val show = state.showToolbar
        binding.toolbar.run {
            setNavigationIconsLight(this, show)
            // From the first bound state on, this listener replaces the onBackClicked listener set
            // in onFragmentViewReady.
            setNavigationOnClickListener(::onNavigationClicked)
        }
        bindMenu(binding, state.selectedConditionsUrl)
        // The state's showToolbar drives the toolbar, bottom bar, swiping and system bars.
        updateContentVisibility(binding, show)
    }

    private fun onNavigationClicked(view: View) {
        hideKeyboard()
    }

    private fun playVideo() {
        // Does nothing when no video is tracked. The surface color covers the view until the first
        // frame renders and then becomes transparent.
        videoView?.run {
            val color = context.getThemeAttribute(CommonsR.attr.colorSurface)
            setBackgroundColor(color)
            setOnInfoListener { _, what, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    setBackgroundColor(Color.TRANSPARENT)
                }
                true
            }
            start()
        }
    }

    private fun bindState(state: TicketDetailViewState) {
        val context = requireContext()
        val binding = binding
        bindColors(binding, state, context)

        val background = when {
            state.backgroundColor != null -> {
                resources.getColor(state.backgroundColor, context.theme)
            }
            else -> {
                context.getThemeAttribute(R.attr.colorSurface)
            }
        }
        binding.root.setBackgroundColor(background.toInt())
        binding.previousButton.run {
            // The listeners capture this state's index and are replaced on each new state.
            setOnClickListener {
                binding.pager.setCurrentItem(state.selectedTicket - 1, true)
            }
            // Previous is disabled on index 0.
            isEnabled = state.selectedTicket > 0
        }
        binding.nextButton.run {
            setOnClickListener {
                binding.pager.setCurrentItem(state.selectedTicket + 1, true)
            }
            // Next is disabled on the last index: with ticketCount 3 and selectedTicket 2, 2 < 2
            // is false.
            isEnabled = state.selectedTicket < state.ticketCount - 1
        }
        binding.name.text = state.selectedTicketPerson
        // Rebuilds the card models, which rebinds the pages.
        controller.setData(state.tickets)
    }

    override fun onFragmentViewReady(view: View, restored: Boolean) {
        binding.run {
            clearViewPagerAdapterOnDestroyView(pager)
            pager.adapter = controller.adapter
            // The pager starts immersive, with clipping off.
            configurePager(true)
            TabLayoutMediator(tabs, pager) { tab, position ->
                configureTab(tab, position)
            }.attach()
            // An empty listener makes the bottom bar consume clicks, so they do not reach views
            // below it.
            bottom.setOnClickListener { }
            // Each page change first hides the content; it comes back only when a later state has
            // showToolbar true.
            pager.onPageSelected { position ->
                updateContentVisibility(binding, false)
                viewModel.selectTicket(position)
            }
            toolbar.setNavigationOnClickListener(::onBackClicked)
            viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
                viewState?.let {
                    errorState.observeResultWithDefaults(it, ::showResult)
                }
            }
        }
    }

    private fun onBackClicked(view: View) {
        hideKeyboard()
        findNavController().navigateUp()
    }

    private fun showResult(state: TicketDetailViewState) {
        bindState(state)
    }

    /**
     * Clearing the field after the layout is destroyed keeps playVideo from touching an old view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        videoView = null
    }

    override fun onResume() {
        super.onResume()
        // Resumes the tracked video and selects the ticket group from the navigation arguments on
        // every resume.
        playVideo()
        viewModel.selectTicketGroup(args.ticketGroupId)
    }

    override fun onStart() {
        super.onStart()
        // Immersive mode lasts only while the fragment is started and is undone in onStop.
        setImmersive(true)
    }

    override fun onStop() {
        super.onStop()
        setImmersive(false)
    }
}
