/*
 * Shows the detail of one insurance product. It reads a ChildModel and a toolbar title from the
 * fragment arguments, sets up the toolbar and shows a progress bar. It then collects the
 * HomeViewModel's insuranceProducts flow, and once a non-empty list arrives it reveals the content
 * and keeps the products whose name equals the child's childConstantTitle. Those products are
 * rendered with Glide and a WebView, using Nepali or default text depending on the activity's
 * locale language. The arguments must be read before subscribeToLifeCycle runs, because the filter
 * reads parentModelArguments.
 */
package com.bradavik.citizens.ui.dashboard.insuranceplan.detail

import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentInsurancePlanDetailBinding
import com.bradavik.citizens.ui.BaseActivity
import com.bradavik.citizens.ui.dashboard.insuranceplan.detail.model.InsurancePlanProductDetailsResponse
import com.bradavik.citizens.ui.dashboard.insuranceplan.model.ChildModel
import com.bradavik.citizens.ui.dashboard.viewmodel.HomeViewModel
import com.bradavik.citizens.util.SharedPreferenceStorage
import com.bradavik.citizens.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class InsurancePlanDetailFragment : Hilt_InsurancePlanDetailFragment() {

    /**
     * Assigned in onViewCreated from the "parent_model" argument; its childConstantTitle is the
     * key that products are matched against by name, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentModelArguments: ChildModel

    private lateinit var binding: FragmentInsurancePlanDetailBinding

    /**
     * viewModels() scopes this HomeViewModel to the fragment, so it lives as long as the fragment
     * rather than the activity.
     */
    private val productViewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var sharedPreferenceStorage: SharedPreferenceStorage

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent container; binding must be assigned here because onViewCreated
        // and every helper below read it.
        binding = FragmentInsurancePlanDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments

        if (args != null) {

            // API 33 and later use the typed getSerializable; older versions cast instead. In both
            // branches a missing or wrong-typed value yields null, which the elvis turns into an
            // exception.
            parentModelArguments = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(
                    "parent_model",
                    ChildModel::class.java,
                )
            } else {
                /**
                 * Suppresses the warning related to the deprecation of the
                 * [android.os.Bundle.getSerializable] method for
                 * [android.os.Build.VERSION_CODES] versions lower than [android.os.Build.VERSION_CODES.TIRAMISU].
                 */
                @Suppress("DEPRECATION")
                args.getSerializable("parent_model") as? ChildModel
            } ?: throw InvalidParameterException()

            // toolbar title passed in the arguments

            val parentTitle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(
                    "parent_title", String::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("parent_title") as? String
            } ?: throw InvalidParameterException()

            binding.includePlanDetails.toolbarTitle.text = parentTitle

            binding.includePlanDetails.toolbarBackImageView.setOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default pop.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // hideUI runs before subscribing, so the spinner stays up until the first non-empty
            // product list arrives.
            hideUI()
            subscribeToLifeCycle()
        } else {
            // A fragment opened without arguments fails immediately instead of rendering an empty
            // screen.
            throw InvalidParameterException()
        }
    }

    // when data come from api call
    private fun showUI() {
        binding.planDetailLinearLayout.isVisible = true
        binding.insurancePlanDetailProgressBar.isVisible = false
    }

    // before data come from api call
    private fun hideUI() {
        // isInvisible keeps the layout's space reserved, so revealing it later does not shift the
        // progress bar's surroundings.
        binding.planDetailLinearLayout.isInvisible = true
        binding.insurancePlanDetailProgressBar.isVisible = true
    }

    /**
     * Launches a coroutine in the view lifecycle scope that collects the latest
     * [HomeViewModel.insuranceProducts] value while this fragment
     * is at least `STARTED`.
     *
     * If the products list is not empty, the products whose name matches the selected
     * child title are passed to [setData]. Otherwise a "Something Went Wrong" toast is shown.
     */
    private fun subscribeToLifeCycle() {
        // Using the view lifecycle stops collection when the view is destroyed, so binding is
        // never touched after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarted each
            // time it returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null holder is ignored, leaving the spinner visible; collectLatest would
                // cancel an unfinished block if a newer value arrived.
                productViewModel.insuranceProducts.collectLatest { productListHolder ->
                    if (productListHolder != null) {
                        if (productListHolder.productsList.isNotEmpty()) {

                            showUI()

                            // Example: products named A, B, A with childConstantTitle A give a
                            // two-item list; with no match, the list is empty and setData changes
                            // nothing.
                            var filterListData: List<InsurancePlanProductDetailsResponse> =
                                emptyList()

                            productListHolder.productsList.forEach {
                                if (it.name == parentModelArguments.childConstantTitle) {
                                    if (filterListData.isEmpty()) filterListData = ArrayList()
                                    filterListData = filterListData + it
                                }
                            }

                            setData(filterListData)
                        } else {
                            // An empty list leaves the spinner showing, and every empty emission
                            // shows the toast again.
                            requireActivity().showToast("Something Went Wrong")
                        }
                    }
                }
            }
        }
    }

    private fun setData(filterListData: List<InsurancePlanProductDetailsResponse>) {
        // The host activity must be a BaseActivity, otherwise this cast throws ClassCastException.
        val language = (requireActivity() as BaseActivity).localeHelper.language
        // Only the exact code "ne" selects the Nepali fields; every other language uses name and
        // description.
        if (language == "ne") {
            // Every matching product writes into the same views, so the last match in the list is
            // what remains on screen.
            filterListData.forEach {
                binding.productsTitle.text = it.nameNepali
                Glide.with(this)
                    .load(it.imageUrl)
                    .placeholder(R.drawable.place_holder)
                    .fitCenter()
                    .into(binding.productsImage)

                // The product's description comes first, followed by the viewport and style markup
                // that scales images to the view width.
                val html =
                    it.descriptionNepali + " <html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\" /><style>img{width:100% !important;} p{text-align: justify;</style></html>"
                // Base64 encoding for loadData keeps characters such as '#', '%' and '?' in the
                // HTML from being read as URL syntax. toByteArray uses UTF-8, the charset that the
                // mime type names, so Nepali text is kept intact.
                val encoded = Base64.encodeToString(html.toByteArray(), Base64.DEFAULT)
                // LOAD_CACHE_ELSE_NETWORK serves resources the HTML references from cache when
                // present, even if stale, and only fetches them otherwise.
                binding.productWebView.settings.cacheMode =
                    WebSettings.LOAD_CACHE_ELSE_NETWORK
                binding.productWebView.settings.javaScriptEnabled = true
                binding.productWebView.loadData(encoded, "text/html; charset=utf-8", "base64")

            }
        } else {
            // Same rendering as the Nepali branch, using the default-language name and
            // description.
            filterListData.forEach {
                binding.productsTitle.text = it.name
                Glide.with(this)
                    .load(it.imageUrl)
                    .placeholder(R.drawable.place_holder)
                    .fitCenter()
                    .into(binding.productsImage)

                val html = it.description + " <html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\" /><style>img{width:100% !important;} p{text-align: justify;</style></html>"
                val encoded = Base64.encodeToString(html.toByteArray(), Base64.DEFAULT)
                binding.productWebView.settings.cacheMode =
                    WebSettings.LOAD_CACHE_ELSE_NETWORK
                binding.productWebView.settings.javaScriptEnabled = true
                binding.productWebView.loadData(encoded, "text/html; charset=utf-8", "base64")

            }
        }
    }
}
