/*
 * RecyclerView adapter that shows NamedEntry objects as rows. Each name is split on '#': the first
 * part becomes the title and the second part is passed to the ViewActionListener when a row is
 * tapped. The entry's count serves either as an icon resource id or as a marker, and its visible
 * and enabled flags toggle a badge and a status background. setItems replaces the list with a new
 * copy and asks the RecyclerView to rebind.
 */
package app.ui.list;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevio.apps.utilities.tipcalculator.R;
import app.badge.listener.ViewActionListener;
import app.model.NamedEntry;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter implements View.OnClickListener
  {
    private final ViewActionListener listener;
    /**
     * Raw list whose elements are cast to NamedEntry on every access in bindItem.
     */
    private List items;
    
    public ItemAdapter(List items, ViewActionListener listener)
      {
        this.items=items;
        this.listener=listener;
      }
    
    /**
     * The position is captured as final so each row's click handler reports the index it was bound
     * with.
     */
    public void bindItem(ItemViewHolder itemView, final int position)
      {
        // entry name holds "title#value"
        String[] itemData=  ((NamedEntry)items.get(position)).getName().split("#");

        itemView.titleView.setText(itemData[0]);


        // A count of 0 or -10 skips setImageResource, leaving whatever image the recycled view
        // already showed.
        if((((NamedEntry)items.get(position)).getCount()!=0)&&(((NamedEntry)items.get(position)).getCount()!= -10))
          {
            itemView.iconView.setImageResource(((NamedEntry)items.get(position)).getCount());

          }

        // -10 marks an entry without icon
        if(((NamedEntry)items.get(position)).getCount()== -10)
          {
            itemView.iconView.setVisibility(View.GONE);

          }

        // The badge container is shown when the entry reports isVisible() false and hidden when it
        // reports true.
        if(((NamedEntry)items.get(position)).isVisible()==false)
          {
            itemView.badgeContainer.setVisibility(View.VISIBLE);

          }

        else
          {
            itemView.badgeContainer.setVisibility(View.GONE);

          }

        if(((NamedEntry)items.get(position)).isEnabled()==true)
          {
            itemView.statusContainer.setBackgroundResource(R.drawable.circle_shape);

          }
        else
          {
            // This ARGB value has a zero alpha byte, so the background becomes transparent.
            itemView.statusContainer.setBackgroundColor(0x0000FF00);

          }
        // A fresh listener is set on the row's root view at each bind, replacing the one from the
        // view's previous position.
        itemView.itemView.setOnClickListener(new View.OnClickListener()
          {
            @Override
            public void onClick(View view)
              {
                listener.onViewAction(view, position, itemData[1]);
              }
          });
         
      }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
      {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
        return new ItemViewHolder(view);
      }

    public static class ItemViewHolder extends RecyclerView.ViewHolder
      {
        public TextView subtitleView;
        public RelativeLayout badgeContainer;
        public ImageView iconView;
        public TextView detailView;
        public TextView titleView;
        public RelativeLayout statusContainer;


        public ItemViewHolder(View view)
          {

            super(view);

            // Two typefaces are loaded from assets for each new holder: medium for the subtitle
            // and light for the detail and title.
            Typeface font_bold = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Rubik-Medium.ttf");

            titleView = view.findViewById(R.id.titleView);

            subtitleView = view.findViewById(R.id.subtitleView);

            detailView = view.findViewById(R.id.detailView);


            subtitleView.setTypeface(font_bold);

            Typeface normal = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Rubik-Light.ttf");
            detailView.setTypeface(normal);
            titleView.setTypeface(normal);

            iconView = itemView.findViewById(R.id.iconView);
            badgeContainer = view.findViewById(R.id.badgeContainer);
            statusContainer = view.findViewById(R.id.statusContainer);


          }
      }
        
      /**
       * Copies the given list into a new ArrayList, so later changes to the caller's list do not
       * reach the adapter.
       */
      public void setItems(List list)
          {
            items= new ArrayList();
            items.addAll(list);
            this.notifyDataSetChanged();
          }

    @Override
    public int getItemCount()
      {
        return items.size();
      }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
      {
        // The cast relies on onCreateViewHolder always producing an ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
   
      }

      
        @Override
    public void onClick(View view)
      {

      }

    
  }
