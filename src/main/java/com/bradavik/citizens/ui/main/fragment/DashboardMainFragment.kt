/*
 * Builds the dashboard screen: it sets the status bar colour, lets the user switch between English
 * and Nepali, routes the bottom bar and the tile layouts to other destinations through
 * DashboardMainFragmentDirections, and runs a banner slider with dot indicators. onViewCreated
 * wires the screen and calls setUpSlider, which fills the ViewPager2, draws one dot per page and
 * calls startAutoSliding. A java.util.Timer then posts page changes to the UI thread, and each
 * tick moves sliderCurrentIndex. onStop cancels that timer and onStart builds a new one from the
 * adapter's current list, so the slider only advances while the fragment is started.
 */
package com.bradavik.citizens.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentDashboardMainBinding
import com.bradavik.citizens.ui.BaseActivity
import com.bradavik.citizens.ui.dashboard.slider.HomeSliderAdapter
import com.bradavik.citizens.ui.dashboard.slider.HomeSliderModel
import com.bradavik.citizens.util.SharedPreferenceStorage
import com.bradavik.citizens.util.changeStatusBarIconTextColor
import com.bradavik.citizens.util.navigateDirection
import com.bradavik.citizens.util.showBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class DashboardMainFragment : Hilt_DashboardMainFragment() {

    private lateinit var fragmentDashboardMainBinding: FragmentDashboardMainBinding
    /**
     * Page the timer last moved to; each tick adds one and wraps to 0 after the last page.
     */
    private var sliderCurrentIndex: Int = 0
    /**
     * Kept so the next start or onStop can cancel it; null until the slider first starts.
     */
    private var sliderTimer: Timer? = null
    private val newsDataList: MutableList<HomeSliderModel> = mutableListOf()
    /**
     * Number of pages and indicator dots, read from the adapter in setUpSlider and reused by the
     * page-change callback.
     */
    var dotsCount: Int = 0

    @Inject
    lateinit var sharedPreferenceStorage: SharedPreferenceStorage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentDashboardMainBinding = FragmentDashboardMainBinding.inflate(layoutInflater)
        return fragmentDashboardMainBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().changeStatusBarIconTextColor(false)
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.blue_color)

        fragmentDashboardMainBinding.englishCardView.setOnClickListener {
            val baseActivity: BaseActivity = requireActivity() as BaseActivity
            // Stores the chosen language, then recreate() rebuilds the activity, so this fragment
            // runs onViewCreated again and highlights the new choice.
            baseActivity.localeHelper.language = "en"
            requireActivity().recreate()
        }
        fragmentDashboardMainBinding.nepaliCardView.setOnClickListener {
            val baseActivity: BaseActivity = requireActivity() as BaseActivity
            baseActivity.localeHelper.language = "ne"
            requireActivity().recreate()
        }

        // The current language card is yellow and the other white; any stored value other than
        // "en" highlights the Nepali card.
        val baseActivity: BaseActivity = requireActivity() as BaseActivity
        if (baseActivity.localeHelper.language == "en") {
            fragmentDashboardMainBinding.englishCardView.setCardBackgroundColor(
                ActivityCompat.getColor(requireContext(), R.color.yellow_color)
            )
            fragmentDashboardMainBinding.nepaliCardView.setCardBackgroundColor(
                ActivityCompat.getColor(requireContext(), R.color.white)
            )
        } else {
            fragmentDashboardMainBinding.nepaliCardView.setCardBackgroundColor(
                ActivityCompat.getColor(requireContext(), R.color.yellow_color)
            )
            fragmentDashboardMainBinding.englishCardView.setCardBackgroundColor(
                ActivityCompat.getColor(requireContext(), R.color.white)
            )
        }

        // About and Branches navigate away, while the call item only shows a bottom sheet with two
        // numbers; the listener returns true for every item, so the tapped item is shown as
        // selected.
        fragmentDashboardMainBinding.bottomDashboard.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.about_menu -> {
                    navigateDirection(
                        DashboardMainFragmentDirections
                            .dashboardToAboutFragment()
                    )
                }

                R.id.branches_menu -> {
                    navigateDirection(
                        DashboardMainFragmentDirections
                            .dashboardToBranchesFragment()
                    )
                }

                R.id.call_menu -> {
                    showBottomSheetDialog(
                        layout = R.layout.custom_button_sheet_layout,
                        firstTextViewCallNumberId = R.id.first_call_number,
                        firstTextViewCallNumberToSet = "01-5550100",
                        secondTextViewCallNumberId = R.id.second_call_number,
                        secondTextViewCallNumberToSet = "01-5550101"
                    )
                }
            }
            true
        }

        fragmentDashboardMainBinding.insurancePlanLinearLayout.setOnClickListener {
            navigateDirection(
                DashboardMainFragmentDirections.dashboardToInsurancePlanFragment()
            )
        }

        fragmentDashboardMainBinding.calculatorLinearLayout.setOnClickListener {
            navigateDirection(
                DashboardMainFragmentDirections.dashboardToCalculatorFragment()
            )
        }

        fragmentDashboardMainBinding.mediaCenterLinearLayout.setOnClickListener {
            navigateDirection(
                DashboardMainFragmentDirections.dashboardToMediaCentreNavigation()
            )
        }

        fragmentDashboardMainBinding.becameAnAgentLinearLayout.setOnClickListener {
            navigateDirection(
                DashboardMainFragmentDirections.dashboardToBecameAnAgentFragment()
            )
        }

        fragmentDashboardMainBinding.onlinePaymentLinearLayout.setOnClickListener {
            navigateDirection(
                DashboardMainFragmentDirections.dashboardToOnlinePaymentFragment()
            )
        }

        fragmentDashboardMainBinding.loginLinearLayout.setOnClickListener {
            navigateDirection(
                DashboardMainFragmentDirections.dashboardToLoginFragment()
            )
        }

        // Six fixed banner drawables feed the slider, and the same entries are also appended to
        // newsDataList.
        val newsList = listOf(
            HomeSliderModel(R.drawable.banner_one),
            HomeSliderModel(R.drawable.banner_two),
            HomeSliderModel(R.drawable.banner_three),
            HomeSliderModel(R.drawable.banner_four),
            HomeSliderModel(R.drawable.banner_five),
            HomeSliderModel(R.drawable.banner_six)
        )
        newsDataList.addAll(newsList)
        setUpSlider(newsList)
    }

    /**
     * Needs the binding to exist; it submits the list, sizes the dot row from the adapter's item
     * count, starts the timer and keeps the dots in step with the visible page.
     */
    private fun setUpSlider(sliderListData: List<HomeSliderModel>) {
        val sliderAdapter = HomeSliderAdapter()
        val viewPager = fragmentDashboardMainBinding.viewPager
        sliderAdapter.submitList(sliderListData)
        viewPager.adapter = sliderAdapter
        fragmentDashboardMainBinding.viewPager.adapter = sliderAdapter
        dotsCount = sliderAdapter.itemCount
        val dots = arrayOfNulls<ImageView>(dotsCount)
        // Clears dots left from an earlier call so the row holds exactly dotsCount dots.
        fragmentDashboardMainBinding.sliderDots.removeAllViews()
        startAutoSliding(sliderListData)
        for (i in 0 until dotsCount) {
            dots[i] = ImageView(requireContext())
            dots[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.non_active_dot
                )
            )
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so neighbouring dots sit 16 px apart whatever the screen
            // density.
            params.setMargins(8, 0, 8, 0)
            fragmentDashboardMainBinding.sliderDots.addView(dots[i], params)
        }
        // The slider opens on the first page, so its dot starts active.
        dots[0]?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.active_dot
            )
        )
        fragmentDashboardMainBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Fires for swipes and timer moves alike: every dot is reset to inactive, then only
            // the dot at position is marked, e.g. reaching page 3 leaves dots[3] active.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for (i in 0 until dotsCount) {
                    dots[i]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.non_active_dot
                        )
                    )
                }
                dots[position]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.active_dot
                    )
                )
            }
        })

        // With six banners the limit is 6, so every page stays built once made and is not rebuilt
        // as the slider cycles.
        fragmentDashboardMainBinding.viewPager.offscreenPageLimit = sliderListData.size
    }

    // Advances the slider every 2.5 seconds, wrapping back to the first page.
    private fun startAutoSliding(newsListData: List<HomeSliderModel>) {
        // With no pages there is nothing to move to, so no timer starts.
        if (newsListData.isEmpty()) return
        // Cancelling first keeps a single timer alive: on first start both setUpSlider and onStart
        // call this, and the second call replaces the first timer; a cancelled Timer cannot be
        // rescheduled, so a new one is built.
        sliderTimer?.cancel()
        sliderTimer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // The task runs on the timer's own thread, so the page change is posted to the
                    // main thread; once the fragment is detached, activity is null and the tick
                    // does nothing.
                    activity?.runOnUiThread {
                        // With six pages, index 2 becomes 3 and index 5 wraps to 0.
                        sliderCurrentIndex = if (sliderCurrentIndex < newsListData.size - 1) {
                            sliderCurrentIndex + 1
                        } else {
                            0
                        }
                        // true animates the scroll, and the callback in setUpSlider then moves the
                        // active dot.
                        fragmentDashboardMainBinding.viewPager.setCurrentItem(
                            sliderCurrentIndex,
                            true
                        )
                    }
                }
            }, 2500, 2500)
        }
    }

    override fun onStart() {
        super.onStart()
        // Starts the ticks again that onStop cancelled, over the pages the slider shows.
        (fragmentDashboardMainBinding.viewPager.adapter as? HomeSliderAdapter)?.let { startAutoSliding(it.currentList) }
    }

    override fun onStop() {
        super.onStop()
        // Stops further ticks while the fragment is stopped; sliderCurrentIndex is kept, so
        // sliding continues from the same page after onStart.
        sliderTimer?.cancel()
    }
}
