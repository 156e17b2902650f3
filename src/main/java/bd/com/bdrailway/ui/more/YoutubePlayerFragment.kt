/*
 * Plays one YouTube video, whose id comes from the navigation arguments, under a toolbar titled
 * from the current screen stored in the activity-scoped MoreViewModel. The player view follows the
 * fragment lifecycle and loads the video only after it reports ready. The toolbar's up button and
 * the system back button both navigate up and call MainActivity.maybeShowAdOrReview. The share
 * item calls MainActivity.shareApp. Every handler casts the host to MainActivity.
 */
package bd.com.bdrailway.ui.more

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import bd.com.bdrailway.ui.MainActivity
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import app.dialog.YoutubePlayerFragmentArgs
import app.dialog.YoutubePlayerFragmentBase
import app.databinding.FragmentYoutubePayerBinding
import app.download.AppUtils.hideFragmentKeyboard
import app.download.AppUtils.isKeypadShowing
import app.download.AppUtils.navigateUp
import app.insets.InsetsHelper.applyInsets
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YoutubePlayerFragment : YoutubePlayerFragmentBase<FragmentYoutubePayerBinding>() {
	
	private val moreViewModel: MoreViewModel by activityViewModels()
	/**
	 * Set in onViewCreated. The menu, toolbar and back handlers all cast it to MainActivity.
	 */
	private var hostActivity: Activity? = null
	val args: YoutubePlayerFragmentArgs by navArgs()
	
	override fun onCreate(savedInstanceState: Bundle?) {
		// Asks for an options menu before the base onCreate runs, so that menu_main gets inflated.
		setHasOptionsMenu(true)
		super.onCreate(savedInstanceState)
	}
	
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_main, menu)
	}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.tv_share -> {
				(hostActivity as MainActivity).shareApp()
				logEvent("AppShare", "", "")
				true
			}
			else -> {
				// An exception thrown by the base handling counts as not handled and returns
				// false.
				try {
					super.onOptionsItemSelected(item)
				} catch (e: Exception) {
					false
				}
			}
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = moreViewModel
		applyInsets(binding.infoContainer)
		hostActivity = requireActivity()
		(hostActivity as MainActivity).setSupportActionBar(binding.toolbar)
		// The player view observes the fragment's lifecycle, not the view's lifecycle.
		lifecycle.addObserver(binding.youtubePlayerView)
		// Titled by the screen key that the opening screen recorded through getScreenTitle.
		binding.toolbar.title = (hostActivity as MainActivity).getScreenTitle(
			moreViewModel.currentScreen.value!!
		)
		binding.toolbar.setNavigationOnClickListener {
			// With the keyboard open, it is hidden first and navigation is posted 200 ms later.
			// Without the keyboard, navigation happens at once.
			if (isKeypadShowing(this)) {
				hideFragmentKeyboard(this)
				Handler(Looper.getMainLooper()).postDelayed({
					navigateUp(this)
					(hostActivity as MainActivity).maybeShowAdOrReview()
				}, 200)
			} else {
				navigateUp(this)
				(hostActivity as MainActivity).maybeShowAdOrReview()
			}
		}
		binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
			override fun onReady(youTubePlayer: YouTubePlayer) {
				// Starts the video at 0 seconds. This runs only once the player reports ready.
				youTubePlayer.loadVideo(args.youtubeVideoId, 0F)
			}
		})
		// Enabled from the start and tied to viewLifecycleOwner, so it is removed with the view.
		// Unlike the toolbar path, it shows the ad or review before navigating.
		val onBackPressedCallback = object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				(hostActivity as MainActivity).maybeShowAdOrReview()
				hideFragmentKeyboard(this@YoutubePlayerFragment)
				navigateUp(this@YoutubePlayerFragment)
			}
		}
		requireActivity().onBackPressedDispatcher.addCallback(
			viewLifecycleOwner, onBackPressedCallback
		)
	}
	
	override fun createBinding(): FragmentYoutubePayerBinding {
		return FragmentYoutubePayerBinding.inflate(layoutInflater)
	}
	
	override fun isToolbarEnabled(): Boolean {
		return true
	}
	
	override fun getToolbarId(): Int {
		return R.id.toolbar
	}
	
}
