/*
 * Binds each home banner to a page of a looping pager. The background image, title and description
 * come from the HomeBannersItem's per-language fields, and an optional link button is set up from
 * a pipe-separated link type string. Every per-language getter tests BGString.LANGUAGE against
 * Spanish, the two Chinese constants and Portuguese, in that order, and falls back to the English
 * fields for any other value. A click on the button either hands the URL to the system as a view
 * intent or reads it as an in-app deep link through MainActivity.sMainActivity.
 */
package com.kaltura.kcp.view.home.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Constants;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.viewmodel.item.HomeBannersItem;

import java.util.ArrayList;

public class HomeBannerInfiniteAdapter extends LoopingPagerAdapter<HomeBannersItem>
{
	private Context mContext;

	/**
	 * isInfinite goes straight to LoopingPagerAdapter; the home list passes true for both of its
	 * banner carousels.
	 */
	public HomeBannerInfiniteAdapter(Context context, ArrayList<HomeBannersItem> itemList, boolean isInfinite)
	{
		super(context, itemList, isInfinite);
		mContext = context;
	}

	@Override
	protected View getItemView(View convertView, final int position, ViewPager container)
	{
		// A page view is inflated and attached to the container only when none is supplied. A
		// reused view keeps its place and only has its contents rebound below for the new
		// position.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item__banner_home_detail, null);
			container.addView(convertView);
		}

		AppCompatImageView backgroundImageView = convertView.findViewById(R.id.backgroundImageView);
		TextView titleTextView = convertView.findViewById(R.id.titleTextView);
		TextView descriptionTextView = convertView.findViewById(R.id.descriptionTextView);
		AppCompatButton linkButton = convertView.findViewById(R.id.linkButton);

		// The language is read at bind time, so a language change shows only on pages bound after
		// it.
		Glide.with(mContext).load(getImageUrl(itemList.get(position))).into(backgroundImageView);
		titleTextView.setText(getTitle(itemList.get(position)));
		descriptionTextView.setText(getDescription(itemList.get(position)));

		setLinkButton(linkButton, position);

		return convertView;
	}

	private String getTitle(HomeBannersItem item)
	{
		return BGString.LANGUAGE.equalsIgnoreCase("es") ? item.title_es.get() :
				BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE) ? item.title_zh.get() :
				BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE_SIMPLE) ? item.title_zh_simple.get() :
				BGString.LANGUAGE.equalsIgnoreCase("pt") ? item.title_pt.get() : item.title_en.get();
	}

	private String getDescription(HomeBannersItem item)
	{
		return BGString.LANGUAGE.equalsIgnoreCase("es") ? item.content_es.get() :
				BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE) ? item.content_zh.get() :
				BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE_SIMPLE) ? item.content_zh_simple.get() :
				BGString.LANGUAGE.equalsIgnoreCase("pt") ? item.content_pt.get() : item.content_en.get();
	}

	private String getImageUrl(HomeBannersItem item)
	{
		return BGString.LANGUAGE.equalsIgnoreCase("es") ? item.imageurl_es.get() :
				BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE) ? item.imageurl_zh.get() :
				BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE_SIMPLE) ? item.imageurl_zh_simple.get() :
				BGString.LANGUAGE.equalsIgnoreCase("pt") ? item.imageurl_pt.get() : item.imageurl_en.get();
	}

	private String getLinkUrl(HomeBannersItem item)
	{
		return BGString.LANGUAGE.equalsIgnoreCase("es") ? item.linkurl_es.get() :
				BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE) ? item.linkurl_zh.get() :
				BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE_SIMPLE) ? item.linkurl_zh_simple.get() :
				BGString.LANGUAGE.equalsIgnoreCase("pt") ? item.linkurl_pt.get() : item.linkurl_en.get();
	}

	/**
	 * Gives the raw link type string that setLinkButton splits on the pipe character.
	 */
	private String getLinkType(HomeBannersItem item)
	{
		return BGString.LANGUAGE.equalsIgnoreCase("es") ? item.linktype_es.get() :
				BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE) ? item.linktype_zh.get() :
				BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE_SIMPLE) ? item.linktype_zh_simple.get() :
				BGString.LANGUAGE.equalsIgnoreCase("pt") ? item.linktype_pt.get() : item.linktype_en.get();
	}

	/**
	 * Fires ACTION_VIEW through the main activity, so whichever app handles the URL's scheme
	 * receives it.
	 */
	private void onClick_linkWebView(String url)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		MainActivity.sMainActivity.startActivity(intent);
	}

	/**
	 * "livelanding" starts the live screen and "gotoplan" is ignored here. Any other URL is acted
	 * on only when it contains the portal host string tested below; its last path segment and its
	 * media type then become the pending deep link.
	 */
	private void onClick_linkDeepLink(String url)
	{
		if (url.equalsIgnoreCase("livelanding"))
			MainActivity.sMainActivity.startLiveActivity();
		else if (!url.equalsIgnoreCase("gotoplan"))
		{
			if (url.contains("www.video-portal.example"))
				MainActivity.sMainActivity.setDeeplink(getAssetId(url), getMediaType(url));
		}
	}

	/**
	 * Example: a link type of "Y|N|Watch" shows a button labelled Watch whose clicks go to
	 * onClick_linkDeepLink, while a first field other than "Y" hides the button. The button is
	 * also hidden when the URL is "gotoplan" and the user type read from UserInfoItem equals 6002.
	 */
	private void setLinkButton(AppCompatButton button, int position)
	{
		final String url = getLinkUrl(itemList.get(position));
		// Link type format: "<show button>|<open in web view>|<button text>"
		final String[] type = getLinkType(itemList.get(position)).split("\\|");

		boolean isFreePlan = new UserInfoItem(context).getUserType() == 6002;

		if (type[0].equalsIgnoreCase("Y")
				&& (!url.equalsIgnoreCase("gotoplan") || !isFreePlan))
		{
			button.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (type[1].equalsIgnoreCase("Y"))
						onClick_linkWebView(url);
					else
						onClick_linkDeepLink(url);
				}
			});
			button.setText(type[2]);
			button.setVisibility(View.VISIBLE);
		}
		else
			button.setVisibility(View.GONE);
	}

	/**
	 * Takes the last slash-separated segment and drops any query string, so
	 * "/series/title/42?lang=en" yields "42".
	 */
	private String getAssetId(String url)
	{
		String[] urlSplits = url.split("/");

		String last = urlSplits[urlSplits.length - 1];
		if (last.contains("?"))
			last = last.split("\\?")[0];

		return last;
	}

	/**
	 * Reads the segment third from the end. "/series/title/42" splits into "", "series", "title",
	 * "42", so that segment is "series" and the result is 537. "episode" gives 536 and anything
	 * else gives 0. A URL with fewer than three segments has no such index and the lookup throws.
	 */
	private int getMediaType(String url)
	{
		String[] urlSplits = url.split("/");

		String thirdFromLast = urlSplits[urlSplits.length - 3];

		return thirdFromLast.equalsIgnoreCase("series") ? 537 :
				thirdFromLast.equalsIgnoreCase("episode") ? 536 : 0;
	}
}
