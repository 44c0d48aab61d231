/*
 * Binds each Game to a game_layout row: its title, win-rate text, a colored progress bar, an
 * optional badge, a thumbnail loaded through Glide, and a click handler. BaseQuickAdapter calls
 * convert for each row it binds, and rows are reused, so each visible part is set again from the
 * current Game. Taps go to the OnGameClickListener passed to the constructor.
 */
package com.dorvovex.android;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GameRecyclerAdapter extends BaseQuickAdapter<Game, BaseViewHolder> {

    private OnGameClickListener gameClickListener;

    public GameRecyclerAdapter(List<Game> gameList, OnGameClickListener gameClickListener) {
        super(R.layout.game_layout, gameList);
        this.gameClickListener = gameClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Game game) {

        helper.setText(R.id.text_title, game.getName());
        helper.setText(R.id.text_win_rate, game.getWin_rate() + "%");

        CustomProgressBar progressBar = helper.findView(R.id.number_progress_bar);

        int progressColor = 0;

        // Picks the bar color from the win-rate band: up to 50 red, above 50 to 80 yellow, above
        // 80 to 90 blue, above 90 green; for example, 85 falls in the blue band.
        if (game.getWin_rate() <= 50 ){
            progressColor = getContext().getColor(R.color.colorRed);
        }else if (game.getWin_rate() > 50 && game.getWin_rate() <= 80){
            progressColor = getContext().getColor(R.color.colorYellow);
        } else if (game.getWin_rate() > 80 && game.getWin_rate() <= 90) {
            progressColor = getContext().getColor(R.color.colorBlue);
        }else if (game.getWin_rate() > 90 ){
            progressColor = getContext().getColor(R.color.colorGreen);
        }

        progressBar.setCurProgress(game.getWin_rate());
        progressBar.setProgressDesc(game.getWin_rate()+"%");
        progressBar.setProgressColor(progressColor);

        ImageView badge = helper.findView(R.id.badge);

        if (game.getBadge() != null && game.getBadge().length() > 0){

            // Clears any drawable left from a reused row, so a badge text other than "new" or
            // "hot" leaves an empty but visible badge.
            badge.setImageDrawable(null);
            if (game.getBadge().equalsIgnoreCase("new")){
                badge.setImageResource(R.drawable.ic_badge_new);
            }

            if (game.getBadge().equalsIgnoreCase("hot")){
                badge.setImageResource(R.drawable.ic_badge_hot);
            }

            badge.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            badge.setVisibility(View.INVISIBLE);
        }

        View gameItem = helper.findView(R.id.game_item);
        gameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter be built without a listener, in which case taps
                // do nothing.
                if (gameClickListener != null){
                    gameClickListener.onGameClickListener(game);
                }
            }
        });

        ImageView thumbNail = helper.getView(R.id.imageView);

        // fitCenterTransform scales the thumbnail to fit inside the view without cropping.
        Glide.with(getContext())
                .load(game.getThumbnail())
                .apply(RequestOptions.fitCenterTransform())
                .into(thumbNail);

    }

    public interface OnGameClickListener {
        public void onGameClickListener(Game game);
    }
}
