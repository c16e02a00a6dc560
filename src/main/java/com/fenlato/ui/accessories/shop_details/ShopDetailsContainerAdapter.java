/*
 * Supplies the pages of the shop details pager, one per tab from the screen model. Each page is a
 * product list fragment built from a new list model. When the model has no tabs, a single "All"
 * page is made instead. That page loads from the screen's page link and carries over the model's
 * sort and filter info, with the first checked sort option preselected. getCount, getItem and
 * getPageTitle all use the same non-empty tab test, so they agree on which mode is active.
 */
package com.fenlato.ui.accessories.shop_details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenlato.data.accessories.shop_details.ShopDetailsScreenModel;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.data.common.Action;
import com.fenlato.ui.accessories.shop_details.list_product.FragmentShopListProducts;

import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailsContainerAdapter extends FragmentStatePagerAdapter {


  private ShopDetailsScreenModel screenModel;
  /**
   * The constructor replaces this list with getTabsList(), which may be null. Every method checks
   * for null before using it.
   */
  private List<TabList> tabScreenMap = new ArrayList<>();

  ShopDetailsContainerAdapter(FragmentManager fm, ShopDetailsScreenModel screenModel) {
    super(fm);
    this.screenModel = screenModel;
    this.tabScreenMap = screenModel.getTabsList();
  }

  @Override
  public int getCount() {
    // A null or empty tab list still gives one page, so the pager is never empty.
    if (tabScreenMap != null && tabScreenMap.size() > 0) {
      return tabScreenMap.size();
    } else {
      return 1;
    }
  }

  @Override
  public Fragment getItem(int position) {
    // In tab mode, the page's filter is the tab name and its action is the tab's action. Sort and
    // filter info are not copied onto the list model here.
    if (tabScreenMap != null && tabScreenMap.size() > 0) {
      ShopListProductsScreenModel listProductsScreenModel = new ShopListProductsScreenModel();
      listProductsScreenModel.setUserId(screenModel.getUserId());
      listProductsScreenModel.setCategory(screenModel.getCategory());
      listProductsScreenModel.setFilter(tabScreenMap.get(position).getTabName());
      listProductsScreenModel.setAction(tabScreenMap.get(position).getAction());
      listProductsScreenModel.setScreenTitle(screenModel.getScreenTitle());
      listProductsScreenModel.setLinePackageId(screenModel.getLinePackageId());
      return FragmentShopListProducts.newInstance(listProductsScreenModel);
    } else {
      // The single fallback page gets a new Action whose resource URL is the screen's page link.
      Action action = new Action();
      action.setResourceUrl(screenModel.getPageLink());
      ShopListProductsScreenModel listProductsScreenModel = new ShopListProductsScreenModel();
      listProductsScreenModel.setUserId(screenModel.getUserId());
      listProductsScreenModel.setAction(action);
      listProductsScreenModel.setScreenTitle(screenModel.getScreenTitle());
      listProductsScreenModel.setFilter("All");
      listProductsScreenModel.setCategory(screenModel.getCategory());
      listProductsScreenModel.setLinePackageId(screenModel.getLinePackageId());

      // Takes the key of the first non-null entry marked checked. With entries A (unchecked),
      // null, and C (checked), the loop skips A and the null and picks C's key. If nothing is
      // checked, sortBy stays unset.
      if(screenModel.getSortInfo() != null && ListUtils.isNotEmpty(screenModel.getSortInfo().getSortList())){
        for(int i = 0 ;i < screenModel.getSortInfo().getSortList().size();i++){
          if(screenModel.getSortInfo().getSortList().get(i) != null && screenModel.getSortInfo().getSortList().get(i).isChecked()){
            listProductsScreenModel.setSortBy(screenModel.getSortInfo().getSortList().get(i).getKey());
            break;
          }
        }
      }

      listProductsScreenModel.setSortInfo(screenModel.getSortInfo());
      listProductsScreenModel.setFilterInfo(screenModel.getFilterInfo());
      return FragmentShopListProducts.newInstance(listProductsScreenModel);
    }
  }

  @Override
  public CharSequence getPageTitle(int position) {
    if (tabScreenMap != null && tabScreenMap.size() > 0) {
      return tabScreenMap.get(position).getTabName();
    } else {
      // The single fallback page has an empty title.
      return "";
    }
  }

}
