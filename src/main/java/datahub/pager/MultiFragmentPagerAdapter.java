/*
 * Pager adapter over a fixed list of fragments captured at construction; the page count and each
 * page come straight from that list by position.
 */
package datahub.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenlato.ui.MVBBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MultiFragmentPagerAdapter extends FragmentPagerAdapter
{


	private List<Fragment> fragments;

	public MultiFragmentPagerAdapter(FragmentManager manager, List<MVBBaseFragment> fragments)
	{
		super(manager);

		// The caller's list is copied, so later changes to it don't reach the pager; 2 is only the
		// initial capacity.
		this.fragments = new ArrayList<>(2);
		this.fragments.addAll(fragments);

	}


	@Override
	public int getCount()
	{
		return fragments.size();
	}


	@Override
	public Fragment getItem(int position)
	{
		return fragments.get(position);
	}

}
