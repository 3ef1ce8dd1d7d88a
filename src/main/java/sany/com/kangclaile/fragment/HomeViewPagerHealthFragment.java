/*
 * Shows one dish in a home-page pager slot and opens its product page when tapped. The dish
 * arrives as a Serializable fragment argument read in initInject(), is drawn into the bound views
 * in initEventAndData(), and is passed on as an extra by click().
 */
package sany.com.kangclaile.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.shop.CommodityActivity2;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.GetdishListBean;

public class HomeViewPagerHealthFragment extends BaseFragment {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_org_price)
    TextView txtOrgPrice;
    private GetdishListBean.DataBean.DishesBean dish;

    @Override
    protected void initInject() {
        // Requires an arguments Bundle, since getArguments() is called directly. A Bundle without
        // the "dishes" key leaves dish null, and the view then stays unfilled.
        dish = (GetdishListBean.DataBean.DishesBean) getArguments().getSerializable("dishes");

    }

    @OnClick(R.id.layout)
    void click(){
        // The dish is forwarded under the key "dish", not the "dishes" key it was read from. If no
        // dish was given, a null extra is sent.
        Intent intent=new Intent(getActivity(), CommodityActivity2.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("dish",dish);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_viewpager;
    }

    @Override
    protected void initEventAndData() {
        if(dish!=null){
            // If the image URL fails to load, Glide shows the icon120 mipmap instead.
            Glide.with(mContext).load(dish.getDishImageUrl()).error(R.mipmap.icon120).into(img);
            // Strikes through the original price so it reads as the price before discount, next to
            // txtPrice.
            txtOrgPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            txtOrgPrice.setText("¥："+dish.getOriginalPrice());
            txtTitle.setText(dish.getDishName());
            txtPrice.setText("¥："+dish.getDishPrice());
        }
    }
}
