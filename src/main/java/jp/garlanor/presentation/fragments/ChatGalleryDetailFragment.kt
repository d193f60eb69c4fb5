/*
 * Shows a bottom sheet that pages through chat images, with one PhotoFragment per image URL. It
 * starts at a chosen index and titles the toolbar with the page number and total. newInstance
 * stores the list and start index in the arguments, and onViewCreated reads them back and builds
 * the ViewPager. The fragment listens to its own page changes to keep the title current.
 */
package jp.garlanor.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import jp.garlanor.R
import jp.garlanor.databinding.FragmentChatGalleryDetailBinding
import jp.garlanor.presentation.adapter.GalleryViewPagerAdapter
import jp.garlanor.presentation.base.BaseBottomSheetFragment
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.uimodel.ChatGalleryUiModel
import java.util.Locale

class ChatGalleryDetailFragment: BaseBottomSheetFragment<BaseViewModel, FragmentChatGalleryDetailBinding>(), ViewPager.OnPageChangeListener {

    override fun layoutId(): Int = R.layout.fragment_chat_gallery_detail

    override fun onCreateViewModel(): BaseViewModel
        = ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext())).get(BaseViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView.fragment = this
        // Missing arguments fall back to an empty list and position 0, so the pager simply has no
        // pages instead of failing.
        val imageList = arguments?.getParcelableArrayList<ChatGalleryUiModel>(IMAGE_LIST).orEmpty()
        val position = arguments?.getInt(IMAGE_POSITION) ?: 0

        val fragments = mutableListOf<Fragment>()
        imageList.map {
            fragments.add(PhotoFragment.newInstance(it.imageUrl))
        }

        bindingView.viewPager.adapter = GalleryViewPagerAdapter(fragments, childFragmentManager)
        // Keeps up to three pages on each side of the current one alive, so nearby photos need not
        // be rebuilt when swiping back.
        bindingView.viewPager.offscreenPageLimit = 3
        bindingView.viewPager.currentItem = position
        bindingView.viewPager.addOnPageChangeListener(this)
        // The listener is attached after currentItem is set, so the starting page gets its title
        // by calling onPageSelected directly.
        onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Positions are zero-based, so with five images the third page shows 3/5.
        bindingView.toolbar.tvTitle.text = String.format(Locale.getDefault(), "%d/%d", position + 1, bindingView.viewPager.adapter?.count)
    }

    companion object {
        private const val IMAGE_LIST = "key_image_list"
        private const val IMAGE_POSITION = "key_image_position"

        fun newInstance(chatGalleryList: ArrayList<ChatGalleryUiModel>, position: Int) = ChatGalleryDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(IMAGE_LIST, chatGalleryList)
                putInt(IMAGE_POSITION, position)
            }
        }
    }
}
