/*
 * Shows banner images in a looping pager. inflateView creates each page from
 * item_banner_imageview, and bindView loads that banner's image into its RoundedImageView and
 * wires its click. A click passes the banner's url to the onClickItem callback supplied by the
 * owning row.
 */
package jp.garlanor.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.makeramen.roundedimageview.RoundedImageView
import jp.garlanor.R
import jp.garlanor.data.network.entity.BannerResponse
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.extension.load

class BannerPagerAdapter(
    val context: Context,
    private val mBannerList: List<BannerResponse>,
    private val onClickItem: (url: String) -> Unit
) : LoopingPagerAdapter<BannerResponse>(mBannerList, true) {

    override fun bindView(convertView: View, position: Int) {
        val imageView = convertView.findViewById<RoundedImageView>(R.id.ivBanner)
        // position indexes mBannerList directly, so it must lie within the list given at
        // construction.
        imageView.load(ImageRequest(mBannerList[position].imageId, 6).toURLStr())

        // The listener goes through the static onBannerClick, which looks the banner up again by
        // the same position.
        imageView.setOnClickListener { onBannerClick(this, position, it) }
    }

    override fun inflateView(container: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.item_banner_imageview, container, false)
    }

    companion object {

        /**
         * A banner: opens its url.
         */
        @JvmStatic fun onBannerClick(adapter: BannerPagerAdapter, position: Int, view: View?) {
            adapter.onClickItem(adapter.mBannerList[position].url)
        }
    }

}
