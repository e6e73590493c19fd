/*
 * Shared screen logic for the journey planner fragments: it wires the header, extra options and
 * start and end buttons to the view model, and shows the quick-select modality dialog for the
 * start or end of a journey. Clicks and controls write to the view model, and observeViewModel,
 * when called, copies the options back into the views. The open dialog is kept in one field so a
 * change of the selected location can rebuild it. pendingSection remembers the side whose dialog
 * led to a first-mile location choice, for showPendingDialog to reopen once; a rental facility
 * result clears it.
 */
package nl.dralara.features.ui.planner

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import app.feature.BuildConfig
import app.core.toJourneyMile
import app.databinding2.PlannerDialogBinding
import app.extensions.showAlertDialog
import app.extensions.runOnceOnTransitionEnd
import nl.dralara.R
import nl.dralara.domain.JourneyMile
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.ModalityPart
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.PlannerRentalFacility
import nl.dralara.ui.FirstMileFacilityChoice
import nl.dralara.ui.RentalFacilityChoice
import nl.dralara.ui.models.BrireVanFromLocation
import nl.dralara.ui.util.DralaRaFragment
import results.listenForResult
import app.ads.ModalityOptionView

/**
 * T is the subclass's view binding; the base reaches views only through getPlannerScreenParts,
 * which may return null, and every view access here is then skipped.
 */
abstract class BasePlannerFragment<T : ViewBinding> : DralaRaFragment<T>() {
    protected abstract fun getPlannerScreenParts(): PlannerScreenParts?

    protected abstract val isRentalAllowed: Boolean

    // Section whose modality dialog is shown again after returning from the first-mile map
    private var pendingSection: PlannerSide? = null
    /**
     * Set in createQuickSelectModalityDialog and cleared by the dialog's dismiss listener; a
     * location change rebinds the dialog it points to.
     */
    private var dialog: PlannerModalityDialog? = null
    /**
     * Must be assigned before a modality dialog is built, because bindModalityDialog reads its
     * flex flag and a lateinit read before assignment throws.
     */
    lateinit var buildConfig: BuildConfig

    protected abstract val viewModel: BasePlannerViewModel

    /**
     * Analytics destination ids logged when the start or end dialog opens.
     */
    abstract val startDestination: Int
    abstract val endDestination: Int

    /**
     * Binds all listeners once per view, then starts observing the selected location and the
     * first-mile rental result.
     */
    override fun onFragmentViewReady(view: View, restored: Boolean) {
        // The swap button is wired separately because it keeps its own animation flag.
        bindExtraOptionsToggle()
        getPlannerScreenParts()?.apply {
            // The subclass handles the chosen part; this class only reports which field was
            // tapped.
            plannerHeaderFromTo.fromBackground.setOnClickListener {
                onPartSelected(JourneyPart.From)
            }

            plannerHeaderFromTo.toBackground.setOnClickListener {
                onPartSelected(JourneyPart.To)
            }

            plannerHeaderFromTo.viaClear.setOnClickListener {
                // The callback is registered before the transition starts so the miles are
                // recalculated only once the via row has finished collapsing, not partway through
                // the animation.
                plannerHeaderFromTo.plannerLayout.runOnceOnTransitionEnd {
                    viewModel.refreshOptions()
                }
                plannerHeaderFromTo.plannerLayout.transitionToStart()
            }

            plannerHeaderFromTo.viaBackground.setOnClickListener {
                // The header's via row opens via selection with the default openVia of false.
                navigateToVia()
            }

            plannerExtraOptions.viaLayout.icon.setOnClickListener {
                // The via icon calls refreshOptions, the same call the header's clear button makes
                // once its collapse finishes.
                viewModel.refreshOptions()
            }

            plannerExtraOptions.viaLayout.card.setOnClickListener {
                // Opens via selection with openVia true, unlike the header's via row.
                navigateToVia(true)
            }

            plannerExtraOptions.modalityLayout.busButton.setOnClickListener {
                // The button's checked state has already toggled when the click arrives, so
                // isChecked is the new value passed to the view model.
                viewModel.setModalityEnabled(ModalityPart.Bus, (it as MaterialButton).isChecked)
            }
            plannerExtraOptions.modalityLayout.trainButton.setOnClickListener {
                viewModel.setModalityEnabled(ModalityPart.Train, (it as MaterialButton).isChecked)
            }
            plannerExtraOptions.modalityLayout.tramButton.setOnClickListener {
                viewModel.setModalityEnabled(ModalityPart.Tram, (it as MaterialButton).isChecked)
            }
            plannerExtraOptions.modalityLayout.subwayButton.setOnClickListener {
                viewModel.setModalityEnabled(ModalityPart.Subway, (it as MaterialButton).isChecked)
            }
            plannerExtraOptions.modalityLayout.ferryButton.setOnClickListener {
                viewModel.setModalityEnabled(ModalityPart.Ferry, (it as MaterialButton).isChecked)
            }

            // These switches report every change, including ones made in code by the options
            // observer, so the view model also receives values it sent out itself.
            plannerExtraOptions.planAccessibleSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setPlanAccessible(isChecked)
            }

            plannerExtraOptions.lessWalkingSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setLimitWalking(isChecked)
            }
            // The label follows every progress step while dragging, but the view model gets the
            // value only once, when the drag ends. This avoids one update per step.
            plannerExtraOptions.interchangeSeekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // Only the label follows here, whether the change came from the user or from
                    // code.
                    setInterchangeText(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                // seekBar is nullable in the listener's signature; when null no value is sent.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.let {
                        // The progress is the interchange time in minutes, the same unit the label
                        // shows.
                        viewModel.setExtraInterchangeTime(it.progress)
                    }
                }
            })

            // Both the click catcher and the options button flip the same navigateFrom flag, which
            // observeViewModel turns into the panel sliding in or out.
            plannerExtraOptions.optionsClickCatcher.setOnClickListener {
                viewModel.toggleNavigateFrom()
            }

            plannerExtraOptions.optionsButton.setOnClickListener {
                viewModel.toggleNavigateFrom()
            }

            plannerStartEnd.startButton.setOnClickListener {
                createQuickSelectModalityDialog(PlannerSide.Start)
            }
            plannerStartEnd.endButton.setOnClickListener {
                createQuickSelectModalityDialog(PlannerSide.End)
            }
        }

        // Rebuild an open start dialog, its first-mile option depends on the current location
        viewModel.selectedLatLng.observe(viewLifecycleOwner) {
            // dialog is null when none is open, so location updates then do nothing.
            dialog?.let {
                // Only a start dialog is rebuilt, because only the first-mile option reads the
                // current location.
                if (it.position == PlannerSide.Start) {
                    // The rebind clears and refills the option list, so the first-mile option
                    // picks up the new coordinates and enabled state.
                    bindModalityDialog(it.dialog, it.binding, it.position)
                }
            }
        }

        // The first-mile rental facility result ends the detour: the remembered side is dropped so
        // showPendingDialog will not reopen its dialog.
        listenForResult(
            FirstMileFacilityChoice.SelectRentalFacilityForFirstMile
        ) { _, bundle ->
            pendingSection = null
            // This assumes every result for this key holds a facility under
            // SelectedRentalFacility; a missing one throws here.
            viewModel.selectRentalFacility(
                bundle.getParcelable<PlannerRentalFacility>(RentalFacilityChoice.SelectedRentalFacility.name)!!
            )
        }
    }

    /**
     * Builds the interchange label from the progress in minutes; for example 5 gives the plural
     * minutes phrase for 5, inserted into planner_interchange_time.
     */
    private fun setInterchangeText(time: Int) {
        // At zero no minutes phrase is built, so the outer string is formatted with an empty
        // argument.
        val minutesPlural = if (time != 0) {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            resources.getQuantityString(R.plurals.planner_interchange_minutes, time, time)
        } else ""
        getPlannerScreenParts()?.plannerExtraOptions?.interchangeTimeLabel?.text =
            getString(R.string.planner_interchange_time, minutesPlural)
    }

    /**
     * Setting the progress here also fires onProgressChanged. The text is set directly as well, so
     * it is right even when the progress value does not change.
     */
    private fun onInterchangeTimeChanged(progress: Int) {
        setInterchangeText(progress)
        getPlannerScreenParts()?.plannerExtraOptions?.interchangeSeekBar?.progress = progress
    }

    /**
     * Wires the from-to swap button: it animates both labels to each other's place and only then
     * swaps the locations in the view model.
     */
    private fun bindExtraOptionsToggle() {
        // This flag is captured by the click listener and blocks a second swap until the first
        // animation's end action runs. It is reset only in that end action.
        var animating = false
        getPlannerScreenParts()?.apply {
            // Tap handler for the swap; its checks read the labels' current text, not the view
            // model.
            plannerHeaderFromTo.switchButton.setOnClickListener {
                // Swapping is ignored unless both the from and the to labels have visible text.
                if (!animating &&
                    !plannerHeaderFromTo.toLabel.text.isNullOrBlank() &&
                    !plannerHeaderFromTo.fromLabel.text.isNullOrBlank()
                ) {
                    animating = true
                    // The button turns half a turn per swap, and successive swaps keep adding 180
                    // degrees.
                    plannerHeaderFromTo.switchButton.animate()
                        .rotationBy(180f)
                    // The extra space is added to one label's offset and subtracted from the
                    // other's. For example, with From at y=0, To at y=100 and 8px extra space, To
                    // moves by -92 and From moves by +92.
                    val extraSpace =
                        resources.getDimensionPixelSize(R.dimen.planner_extra_space_m).toFloat()
                    // Move both labels to each other's position, then swap the locations themselves
                    plannerHeaderFromTo.toLabel.animate()
                        .translationY(plannerHeaderFromTo.fromLabel.y - plannerHeaderFromTo.toLabel.y + extraSpace)
                    // The end action is attached only to the from label's animation, so the swap
                    // runs once per tap rather than once per label.
                    plannerHeaderFromTo.fromLabel.animate()
                        .translationY(plannerHeaderFromTo.toLabel.y - plannerHeaderFromTo.fromLabel.y - extraSpace)
                        .withEndAction {
                            // The offsets are cleared before the swap, so the new texts appear in
                            // their home positions. If swapFromAndTo ran first, the labels would
                            // briefly show swapped text at swapped offsets.
                            getPlannerScreenParts()?.apply {
                                plannerHeaderFromTo.toLabel.translationY = 0f
                                plannerHeaderFromTo.fromLabel.translationY = 0f
                            }
                            viewModel.swapFromAndTo()
                            animating = false
                        }
                }
            }
        }
    }

    /**
     * Subclasses open via selection; openVia true comes from the extra options card.
     */
    abstract fun navigateToVia(openVia: Boolean = false)

    /**
     * Receives the location built for the first-mile option; from this class it is called only
     * when rentals are allowed.
     */
    abstract fun onLocationSelected(location: BrireVanFromLocation)

    /**
     * Called for a tap on the from or to field.
     */
    abstract fun onPartSelected(part: JourneyPart)

    private fun selectFirstMileLocation(journeyPartIndex: PlannerSide, location: BrireVanFromLocation) {
        // When rentals are not allowed nothing happens, and no section is remembered for
        // reopening.
        if (isRentalAllowed) {
            // Remembered before handing over, so the side is known if showPendingDialog runs
            // afterwards.
            pendingSection = journeyPartIndex
            onLocationSelected(location)
        }
    }

    /**
     * Reopens the dialog for the remembered section once, then forgets it, so a later call does
     * nothing.
     */
    protected fun showPendingDialog() {
        pendingSection?.let {
            createQuickSelectModalityDialog(it)
            pendingSection = null
        }
    }

    /**
     * Adds one option row to the dialog's list; by default a click sets this side's journey mile
     * to the option's mile in the view model.
     */
    private fun LinearLayout.addModalityOptionToDialog(
        journeyPartIndex: PlannerSide,
        dialog: AlertDialog,
        initialMile: JourneyMile?,
        mile: JourneyMile,
        isVisible: Boolean = true,
        isEnabled: Boolean = true,
        title: String? = null,
        subtitle: String? = null,
        onClick: () -> Unit = {
            viewModel.setJourneyMile(journeyPartIndex, mile)
        },
    ) {
        // Hidden options are never added as views, so their position in the list only matters when
        // they are shown.
        if (isVisible) {
            // Rows are appended in call order, so the order of calls in bindModalityDialog is the
            // order shown.
            addView(
                ModalityOptionView(requireContext()).apply {
                    // Plain options pass no title or subtitle; only the first-mile option passes
                    // them.
                    bind(mile, title, subtitle)
                    // At most one option per mile is checked: the one equal to the currently
                    // selected mile. A null initial mile leaves every option unchecked.
                    isChecked = mile == initialMile
                    this.isEnabled = isEnabled
                    setOnClickListener {
                        // The action runs before the dialog is dismissed. Dismissing always
                        // follows, even when the action ends up doing nothing.
                        onClick.invoke()
                        dialog.dismiss()
                    }
                }
            )
        }
    }

    /**
     * Adds the start-side rental option, built from the current options' from location and chosen
     * rental facility.
     */
    private fun addFirstMileOption(
        modalityList: LinearLayout,
        journeyPartIndex: PlannerSide,
        dialog: AlertDialog,
        initialMile: JourneyMile?,
        isVisible: Boolean,
    ) {
        // If the options are not loaded yet, no first-mile option is added at all.
        viewModel.options.value?.let { options ->
            val rentalFacility = options.firstMileRentalFacility
            // The from location may be a saved place or the live current location.
            val from = options.from
            // Without a from location the option has nothing to plan from, so it is disabled.
            val fromLocation = if (from != null) {
                val isCurrent = from is PlannerLocation.Current
                // For the current location, the coordinates come from the live selection. They may
                // still be null, which leaves the option disabled.
                val latLng = if (isCurrent)
                    viewModel.selectedLatLng.value
                else from.latLong

                if (latLng != null) {
                    // Combines the from label, its coordinates, whether it is the current location
                    // and the chosen facility into the location handed on to onLocationSelected.
                    BrireVanFromLocation(
                        from.label,
                        latLng,
                        isCurrent,
                        rentalFacility
                    )
                } else null
            } else null
            // If no rental facility is chosen, the option is shown as a public vehicle. Once a
            // facility is chosen, it shows that facility's modality and title.
            val mile = rentalFacility?.modality?.toJourneyMile() ?: JourneyMile.PublicVehicle
            // Example: with a chosen facility that has a title, the option shows that title with
            // the change string as subtitle; with no facility it shows the public vehicle with
            // neither.
            val title = rentalFacility?.title
            modalityList.addModalityOptionToDialog(
                journeyPartIndex,
                dialog,
                initialMile,
                mile,
                isVisible = isVisible,
                isEnabled = fromLocation != null,
                title = title,
                subtitle = if (title != null)
                    modalityList.resources.getString(R.string.planner_dialog_public_vehicle_change)
                else null,
            ) {
                // A disabled option has no location, so clicking it only closes the dialog.
                fromLocation?.let {
                    selectFirstMileLocation(journeyPartIndex, it)
                }
            }
        }
    }

    /**
     * Dividers are plain views with no click handling; when show is false nothing is added, so no
     * empty gap appears.
     */
    private fun addDivider(modalityList: LinearLayout, show: Boolean) {
        if (show)
            modalityList.addView(
                LayoutInflater.from(
                    requireContext()
                ).inflate(
                    R.layout.planner_dialog_modality_divider,
                    null
                )
            )
    }

    /**
     * Builds, shows and tracks the modality dialog for one side; the side also picks which
     * analytics destination is logged.
     */
    private fun createQuickSelectModalityDialog(
        journeyPartIndex: PlannerSide,
    ) {
        // A fresh binding per dialog; rebinding on location changes reuses this one through the
        // stored PlannerModalityDialog.
        val binding: PlannerDialogBinding =
            PlannerDialogBinding.inflate(LayoutInflater.from(requireContext()))

        val alertDialog = requireContext().showAlertDialog {
            setView(binding.root)
            // Cancelable, so the back key also dismisses it and runs the listener below.
            setCancelable(true)
            // Dismissing by any route clears the stored dialog, so later location updates stop
            // rebuilding it. The screen is logged again only while the fragment's view still
            // exists.
            setOnDismissListener {
                dialog = null
                if (bindingOrNull != null) {
                    trackingScreenId?.let { analyticsService.logScreenView(it) }
                }
            }
        }

        bindModalityDialog(alertDialog, binding, journeyPartIndex)
        // The dialog is stored only after its first bind, so a location update cannot rebind a
        // dialog that is half built.
        dialog = PlannerModalityDialog(alertDialog, binding, journeyPartIndex)

        // Each side logs its own destination id, supplied by the subclass.
        analyticsService.logScreenView(
            when (journeyPartIndex) {
                PlannerSide.Start -> startDestination
                PlannerSide.End -> endDestination
            }
        )
    }

    // Start: own vehicles plus the first-mile rental option
    // End: own vehicles plus shared vehicles
    private fun bindModalityDialog(
        alertDialog: AlertDialog,
        binding: PlannerDialogBinding,
        journeyPartIndex: PlannerSide,
    ) {
        // The mile already chosen for this side, used to check the matching option; null before
        // the options load.
        val mile = viewModel.options.value?.let {
            when (journeyPartIndex) {
                PlannerSide.Start -> it.firstMile
                PlannerSide.End -> it.lastMile
            }
        }

        // Exactly one of these flags is true, since the when above covers PlannerSide with only
        // Start and End.
        val isStart = journeyPartIndex == PlannerSide.Start
        val isEnd = journeyPartIndex == PlannerSide.End

        binding.run {
            // The title names the side the dialog edits.
            title.setText(
                when (journeyPartIndex) {
                    PlannerSide.Start -> R.string.planner_dialog_start_title
                    PlannerSide.End -> R.string.planner_dialog_end_title
                }
            )

            // The dismiss button closes without changing the mile.
            dismissButton.setOnClickListener {
                alertDialog.dismiss()
            }

            modalityButtonList.run {
                // Views are cleared first, so rebinding on a location change replaces the options
                // instead of duplicating them.
                removeAllViews()
                // Own-vehicle options come first and appear for both sides.
                addModalityOptionToDialog(
                    journeyPartIndex,
                    alertDialog,
                    mile,
                    JourneyMile.Walking,
                )
                addModalityOptionToDialog(
                    journeyPartIndex,
                    alertDialog,
                    mile,
                    JourneyMile.PrivateBicycle,
                )
                addModalityOptionToDialog(
                    journeyPartIndex,
                    alertDialog,
                    mile,
                    JourneyMile.PrivateElectricBicycle,
                )
                addModalityOptionToDialog(
                    journeyPartIndex,
                    alertDialog,
                    mile,
                    JourneyMile.PrivateMoped,
                )
                // Example: on the start side with rentals allowed, the divider and first-mile
                // option show; with rentals off, neither does.
                val showFirstMile = isStart && isRentalAllowed
                // The divider separates own vehicles from the rest. It appears for a start dialog
                // only when the first-mile option is shown, and always for an end dialog.
                addDivider(this, show = showFirstMile || isEnd)
                // Receives this side's current mile too, so it is checked when the chosen first
                // mile matches its public-vehicle or facility mile.
                addFirstMileOption(
                    this,
                    journeyPartIndex,
                    alertDialog,
                    mile,
                    isVisible = showFirstMile
                )
                // End-only shared options; on the start side these are not added at all.
                addModalityOptionToDialog(
                    journeyPartIndex,
                    alertDialog,
                    mile,
                    JourneyMile.PublicBicycle,
                    isVisible = isEnd
                )
                // The public electric bicycle also depends on rentals being allowed, unlike the
                // other end-only options.
                addModalityOptionToDialog(
                    journeyPartIndex,
                    alertDialog,
                    mile,
                    JourneyMile.PublicElectricBicycle,
                    isVisible = isEnd && isRentalAllowed
                )
                addModalityOptionToDialog(
                    journeyPartIndex,
                    alertDialog,
                    mile,
                    JourneyMile.PublicMoped,
                    isVisible = isEnd
                )
                // The flex divider and taxi option appear together and depend only on the build
                // configuration, not on the section.
                val showFlex = buildConfig.isFenviNiaEnabled
                addDivider(
                    this,
                    showFlex
                )
                // Example: with the flex flag off, an end dialog lists four own options, a divider
                // and two shared options, or three when rentals are allowed.
                addModalityOptionToDialog(
                    journeyPartIndex,
                    alertDialog,
                    mile,
                    JourneyMile.FenviNiaTaxi,
                    isVisible = showFlex
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // An open dialog is dismissed with the view so it does not outlive the layout it belongs
        // to. Its dismiss listener skips logging because the binding is gone by then.
        dialog?.dialog?.dismiss()
    }

    /**
     * Copies view model state into the views; open so subclasses can add observers, and it uses
     * viewLifecycleOwner, so it must be called once the view exists.
     */
    protected open fun observeViewModel() {
        // Observers are tied to the view's lifecycle, so they stop with the view and must be
        // registered again for a recreated view.
        viewModel.apply {
            navigateFromFlag.observe(viewLifecycleOwner) {
                it?.let {
                    getPlannerScreenParts()?.plannerExtraOptions?.apply {
                        // The start constraint places the extra options one root height above,
                        // fully off screen. This is set on every emission because the height is
                        // known only after layout.
                        val constraint =
                            motionLayout.getConstraintSet(nl.dralara.features.R.id.start)
                        // Example: with a root 600 px high, the panel's start translation becomes
                        // -600.
                        constraint.setTranslationY(
                            nl.dralara.features.R.id.planner_extra_options,
                            -rootLayout.height.toFloat())
                        // The edited set is applied back so the start state uses the new
                        // translation before any transition.
                        motionLayout.setConstraintSet(constraint)
                        // Only a non-null value animates; true slides the panel in and false
                        // slides it out.
                        if (it == true) {
                            motionLayout.transitionToEnd()
                        } else if (it == false) {
                            motionLayout.transitionToStart()
                        }
                    }
                }
            }

            hasVia.observe(viewLifecycleOwner) {
                it?.let {
                    // The via row snaps to shown or hidden without animating. This restores the
                    // state, for example after the view is recreated.
                    getPlannerScreenParts()?.plannerHeaderFromTo?.plannerLayout?.progress = if (it) 1f else 0f
                }
            }

            // Each options value refreshes every planner view, so the views show the latest
            // options rather than past clicks.
            options.observe(viewLifecycleOwner) {
                it?.let { options ->
                    getPlannerScreenParts()?.apply {
                        val fromLabel = options.from?.label
                        plannerHeaderFromTo.fromLabel.text = fromLabel
                        // An empty label gives the hint as description, so screen readers still
                        // announce what the field is for.
                        plannerHeaderFromTo.fromBackground.contentDescription = if (fromLabel.isNullOrEmpty()) {
                            getString(R.string.planner_departure_hint)
                        } else {
                            getString(R.string.location_from_accessible, fromLabel)
                        }

                        // The to field follows the same label and description rules as the from
                        // field.
                        val toLabel = options.to?.label
                        plannerHeaderFromTo.toLabel.text = toLabel
                        plannerHeaderFromTo.toBackground.contentDescription = if (toLabel.isNullOrEmpty()) {
                            getString(R.string.planner_destination_hint)
                        } else {
                            getString(R.string.location_to_accessible, toLabel)
                        }

                        // Null or blank via labels become empty. The empty value then hides the
                        // clear button and still formats the accessibility strings.
                        val viaLabel = options.via?.label.let { label ->
                            if (label.isNullOrBlank()) "" else label
                        }
                        plannerHeaderFromTo.viaLabel.text = viaLabel
                        // The header's via row and the extra options card show the same label and
                        // description.
                        plannerHeaderFromTo.viaBackground.contentDescription =
                            getString(R.string.location_via_accessible, viaLabel)
                        plannerExtraOptions.viaLayout.label.text = viaLabel
                        plannerExtraOptions.viaLayout.card.contentDescription =
                            getString(R.string.location_via_accessible, viaLabel)
                        plannerExtraOptions.viaLayout.icon.visibility =
                            if (viaLabel.isEmpty()) View.GONE else View.VISIBLE

                        // This also moves the seek bar, which fires the change listener. Only
                        // onStopTrackingTouch writes back to the view model, so no loop occurs.
                        onInterchangeTimeChanged(options.extraInterchangeTime)

                        plannerExtraOptions.modalityLayout.apply {
                            // Each toggle and its check mark are set from the same flag so they
                            // stay in agreement.
                            trainButton.isChecked = options.isModalityEnabled(ModalityPart.Train)
                            trainCheck.visibility =
                                if (options.isModalityEnabled(ModalityPart.Train)) View.VISIBLE else View.GONE
                            busButton.isChecked = options.isModalityEnabled(ModalityPart.Bus)
                            busCheck.visibility =
                                if (options.isModalityEnabled(ModalityPart.Bus)) View.VISIBLE else View.GONE
                            tramButton.isChecked = options.isModalityEnabled(ModalityPart.Tram)
                            tramCheck.visibility =
                                if (options.isModalityEnabled(ModalityPart.Tram)) View.VISIBLE else View.GONE
                            subwayButton.isChecked = options.isModalityEnabled(ModalityPart.Subway)
                            subwayCheck.visibility =
                                if (options.isModalityEnabled(ModalityPart.Subway)) View.VISIBLE else View.GONE
                            ferryButton.isChecked = options.isModalityEnabled(ModalityPart.Ferry)
                            ferryCheck.visibility =
                                if (options.isModalityEnabled(ModalityPart.Ferry)) View.VISIBLE else View.GONE
                        }

                        // Start and end icons show the image of the chosen first and last mile.
                        plannerStartEnd.startIcon.setImageResource(options.firstMile.image)
                        plannerStartEnd.endIcon.setImageResource(options.lastMile.image)
                        plannerExtraOptions.planAccessibleSwitch.isChecked = options.planAccessible
                        plannerExtraOptions.lessWalkingSwitch.isChecked = options.limitWalking
                    }
                }
            }
        }
    }
}
