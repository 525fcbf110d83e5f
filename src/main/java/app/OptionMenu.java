package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

//can place and display menu-item at the center of the screen
public final class OptionMenu {

    /** contains items */
    protected String[] items;
    /** index of the selected item */
    public int selected = 0;
    /** control for scrolling */
    private int itemHeight = 0;
    /** control for scrolling */
    private int visibleCount = 0;
    /** control for scrolling */
    private int listY = 0;
    /** control for menu-layout */
    private int width, height;
    /** first visible item */
    private int firstVisible = 0;
    /** control for scrolling */
    private int topY = 0;

    // initialize the sub-menu, calc scrolling values, set default selected item
    //ITEM and position center of the screen
    public final void setItems(final String[] items, final int width,
            final int height) {
        // Lays out the list for a width×height area and resets the selection and scroll to the
        // first item.
        this.items = items;
        this.width = width;
        this.height = height;
        itemHeight = Images.menuItemSelected.getHeight();
        // This header height only limits visibleCount. topY is reset to 0 afterwards, so the list
        // itself may start at the very top.
        topY = Fonts.bold.getHeight() + Fonts.bold.getHeight()/2;
        // The step between rows is the image height plus 1, e.g. a 30px image gives 31.
        itemHeight += 1; // 1px between items
        // determine how many items we can show without scrolling
        visibleCount = (height - topY) / itemHeight;
        // start selection at the top
        selected = 0;
        // start at top of screen
        topY = 0;
        // center the items vertically
        listY = height / 2 - itemHeight * (this.items.length / 2);
        // keep the list below the top
        if (listY < topY) {
            // e.g. height 320, step 31 and 5 items give 160-31*2=98. A long list would go negative
            // and is pinned to topY.
            listY = topY;
        }
        firstVisible = 0;
       
    }

    // paint the items, the selected one outlined
    public final void paintItems(final Graphics g) {
        // Any exception, such as items not being set yet, silently ends painting for this frame.
        try {
            g.setFont(Fonts.regular);//always resetting ffont to menu font
            g.setClip(0, topY, width, height);
            for (int i = 0; i < items.length; i++) {
                if (selected == i) {// selected item add image
                    if (Images.menuItemSelected != null) {//addd outlined item to selected item
                        g.drawImage(Images.menuItemSelected, width / 2, listY + itemHeight* i 
                                , Graphics.TOP | Graphics.HCENTER);//image 
                    }
                    g.setColor(0xFFFFFF);
                    g.setFont(Fonts.bold);//ONLY SELECTED ITEM HAS FONT F
                    // Text sits a sixth of the row below its top, e.g. 5px for a 31px row.
                    g.drawString(items[i], width / 2, listY + itemHeight * i + itemHeight / 6,
                            Graphics.TOP | Graphics.HCENTER);//text 
                    g.setFont(Fonts.regular);//resetting menu font
                } else {// draw menu options to choose from
                    if (Images.menuItem != null) {//add non-outlined to non selected 
                        g.drawImage(Images.menuItem, width / 2, listY + itemHeight * i,
                                Graphics.TOP | Graphics.HCENTER);//menu bg
                    }
                    g.setFont(Fonts.small);
                    g.setColor(0xFFFFFF);
                    g.drawString(items[i], width / 2,
                            listY + itemHeight * i + itemHeight / 6, Graphics.TOP | Graphics.HCENTER);
                }
            }
            g.setClip(0, 0, width, height);
        } catch (final Exception e) {
            // drawing errors are ignored
        }
    }

    // handle a key input
    public final void handleKey(final int key) {
        switch (key) {
        	case -1 : // up
        	case Canvas.KEY_NUM2 : 
        		// scroll up
                selected--;
                if (selected < 0) {
                    // Wrapping up to the last item shifts the list so the last visibleCount items
                    // are on screen.
                    selected = items.length - 1;
                    if (selected >= visibleCount - 1) {
                        listY -= (items.length - visibleCount) * itemHeight;
                        firstVisible = items.length - visibleCount;
                    }
                } else if (selected < firstVisible && listY < topY) {
                    listY += itemHeight;
                    firstVisible--;

                }
                break;
                
        	case -2 : // down
        	case Canvas.KEY_NUM8 :
        		selected++;
                if (selected > items.length - 1) {
                    selected = 0;
                    // Wrapping down to the first item restores the centred position computed in
                    // setItems.
                    listY = height / 2 - itemHeight * (items.length / 2);
                    if (listY < topY) {
                        listY = topY;
                    }
                    firstVisible = 0;// resetting scroll next iteration
                } else if (selected >= visibleCount + firstVisible) {
                    listY -= itemHeight;
                    firstVisible++;
                  
                }
                break;
    }

    }

}
