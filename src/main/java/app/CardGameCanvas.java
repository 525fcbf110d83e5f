package app;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.KeyNav;

/**
 * Poker-style game screen: deals five of 52 cards, lets the player toggle holds, redraws the rest,
 * then scores the hand against the bet. Keys and the repaint timer drive it; paint only renders
 * the current phase.
 */
public final class CardGameCanvas extends Canvas {
	private GameController controller;
    private Random rng;
	private int cardY = 120;//ycoordinate of the cards
	private int deckSize = 52;
	private int handSize = 5;
	private int[] hand;
	private int cursor = 0;// selected card, -1 and handSize are the side slots
	/**
	 * holds keeps each slot's card value and held keeps the slot index, both -1 when not held. A
	 * slot counts as held only when both are not -1.
	 */
	private int[] holds;
	private int[] held;
	private int cardWidth;
	private int phase = 0;//0: result shown 1: selecting cards to hold 2: cards redrawn, waiting to show
	private int pairCount;
    private int threeOfAKindCount;
    private int fourOfAKindCount;
    private int tenToAceFlag;// 30X
    private int straightFlag;// 10X
	private int bet = 1;
	private int frame = 0;// hold banner animation counter
	private int flashTick = 0;// show banner blink counter
	private int score = -1;//after poker result analysises
	protected static int cash = 0;//player cash balance
	protected boolean dialogOpen = false;// to show ok cancel dialog
	/**
	 * After newGame each entry is one less than the number of cards of that rank, so 0 means one
	 * card and 1 means two.
	 */
	private int[] rankCounts;
	private boolean sized = false;
	private boolean onTitle = false;// true displays splash image instead of game

	private Timer timer;
	private int ticks = 0;

	public CardGameCanvas(final GameController controller) {
		this.controller = controller;
		setFullScreenMode(true);
		rng = new Random();
		cardWidth = Images.cards[0].getWidth();//width of the first card image
		held = new int[handSize];//total 5 cards
		holds = new int[handSize];//total 5 cards
		rankCounts = new int[13];// one count per rank
	}
	protected final void paint(final Graphics g) {
		g.setFont(Fonts.regular);
		g.setColor(0x666666);
		g.setClip(0, 0, getWidth(), getHeight());
		g.fillRect(0, 0, getWidth(), getHeight());
		// Recomputed on every paint from the screen height, so the initial 120 is always
		// overwritten before use.
		cardY = getHeight()/ 3 + 10;
		// if not the title screen, show the game
		if (!onTitle) {
			// draw the background
			g.drawImage(Images.background, 0, 0, Graphics.TOP | Graphics.LEFT);
			// draw the cards
			for (int i = 0; i < handSize; i++) {
				// Slot x is cardWidth*i plus 18px gaps, e.g. 30px cards at i=2 give 60+54=114.
				g.drawImage(Images.cards[hand[i]], (cardWidth * i)
						+ (18 * (i + 1)), cardY, Graphics.TOP | Graphics.LEFT);
				if (phase == 1) {
					if(cursor == i)
						g.drawImage(Images.slotSelected, (cardWidth * i)
							+ (18 * (i + 1)), cardY
							+ (Images.cards[hand[i]]).getHeight() + 2, Graphics.TOP | Graphics.LEFT);
					else
						g.drawImage(Images.slot, (cardWidth * i)
							+ (18 * (i + 1)), cardY
							+ (Images.cards[hand[i]]).getHeight() + 2, Graphics.TOP | Graphics.LEFT);
						
					if (held[i] != -1 && cursor == i) {
						g.drawImage(Images.heldSelected, (cardWidth * i) + (18 * (i + 1)),
								cardY + (Images.cards[hand[i]]).getHeight() + 2,
									Graphics.TOP | Graphics.LEFT);
					} else if(held[i] != -1) {
						g.drawImage(Images.held, (cardWidth * i) + (18 * (i + 1)),
								cardY + (Images.cards[hand[i]]).getHeight() + 2,
									Graphics.TOP | Graphics.LEFT);
					}
				} 
			}
			g.setFont(Fonts.softKey);
			if (phase == 1) {
				// frame counts paints, not time. Key presses also repaint, so the switch to the
				// second banner can come sooner than four timer ticks.
				if(frame < 4)
					g.drawImage(Images.banners[0], getWidth()/2, cardY - 5, Graphics.BOTTOM | Graphics.HCENTER);
				else//animation effect
					g.drawImage(Images.banners[1], getWidth()/2, cardY - 5, Graphics.BOTTOM | Graphics.HCENTER);	
				frame ++;
			} else if(phase == 0) {
				g.setColor(0xFFFFFF);
				g.setFont(Fonts.small);
				if(score > 0) {
					g.drawImage(Images.banners[2], getWidth()/2, cardY - 5, Graphics.BOTTOM | Graphics.HCENTER);
					g.drawString(String.valueOf(score), 
						getWidth()/2 + Images.banners[2].getWidth()/2 + 5, 
							cardY - 5 - Images.banners[2].getHeight()/2 - Fonts.small.getHeight()/2 , Graphics.TOP | Graphics.LEFT);
				}
				else {
					g.drawImage(Images.banners[3], getWidth()/2, cardY - 5, Graphics.BOTTOM | Graphics.HCENTER);
					g.drawString(String.valueOf(score), 
							getWidth()/2 + Images.banners[3].getWidth()/2 + 5, 
							cardY - 5 - Images.banners[3].getHeight()/2 - Fonts.small.getHeight()/2 , Graphics.TOP | Graphics.LEFT);
				}
					
			} else if(phase == 2) {
				// Alternates the banner on every other paint. The counter is cleared only when
				// phase 0 is painted.
				if(flashTick % 2 == 0)//blink effect
					g.drawImage(Images.banners[4], getWidth()/2, cardY - 5, Graphics.BOTTOM | Graphics.HCENTER);
				flashTick++;//frame counter for animations
			}
			g.setFont(Fonts.regular);
			if(phase == 0) {
				frame = 0;
				flashTick = 0;
				drawSoftKeys(g, "Options", "Play Again");
			} else if(phase == 1) {
				drawSoftKeys(g, "Options", "Deal");
			}else if(phase == 2) {
				drawSoftKeys(g, "Options", "Show");
			}
			// set the cash-values and bet-amount
			int resultY = cardY + Images.cards[0].getHeight() + Images.slot.getHeight() + 5;
			// Caps the balance at 99999 here, so the cap applies only once the game screen has
			// been painted.
			if(cash > 99999)
				cash = 99999;
			g.setColor(0xffffff);
			g.setFont(Fonts.small);
			g.drawString("Total Cash: " + cash, 2, resultY, Graphics.TOP | Graphics.LEFT);
			g.drawString("Bet Amount: " + bet, getWidth() - 2, resultY,// 2px padding from right of screen
					Graphics.TOP | Graphics.RIGHT);
			g.setFont(Fonts.regular);
			//show dialog
			if (dialogOpen) {
				g.drawImage(Images.dialog, getWidth() / 2,getHeight() / 2,
						Graphics.VCENTER | Graphics.HCENTER);
				g.drawImage(Images.dialog, getWidth() / 2,getHeight() / 2,
						Graphics.VCENTER | Graphics.HCENTER);
				controller.optionMenu.paintItems(g);
				drawSoftKeys(g, " Ok", "Cancel");
			}
		} else {
			// if title, draw the splash
			g.drawImage(Images.background, getWidth() / 2, getHeight() / 2,
					Graphics.VCENTER | Graphics.HCENTER);
			g.drawImage(Images.splash, getWidth() / 2, getHeight() / 2,
					Graphics.VCENTER | Graphics.HCENTER);
			drawSoftKeys(g, "Start Playing", "Back");
		}
		g.setClip(0, 0, getWidth(), getHeight());
		// draw the side slots
		KeyNav.setArea(getWidth(), getHeight(), 2, getHeight() - Fonts.softKey.getHeight());
		KeyNav.setColor(0x35A109);
		KeyNav.paintLeft(g);
		KeyNav.paintRight(g);
	}
	// mark the layout as stale when the screen size changes
	protected final void sizeChanged(final int w, final int h) {
		sized = false;
	}

	// draw soft-keys with colored bg and text
	private void drawSoftKeys(final Graphics g, final String skLeft,
			final String skRight) {
		g.setClip(0, 0, getWidth(), getHeight());
		// A label of one character or less is not drawn. If both labels are that short, the green
		// bar is skipped too.
		if (skLeft.length() > 1 || skRight.length() > 1) {
			// draw bar
			g.setColor(0x35A109);
			g.fillRect(0, getHeight() - Fonts.softKey.getHeight(), getWidth(),
					Fonts.softKey.getHeight());
			// draw text
			g.setColor(0xffffff);
			g.setFont(Fonts.softKey);
			if (skLeft.length() > 1) {
				g.drawString(skLeft, 0, getHeight(), Graphics.BOTTOM
						| Graphics.LEFT);
			}
			if (skRight.length() > 1) {
				g.drawString(skRight, getWidth(), getHeight(), Graphics.BOTTOM
						| Graphics.RIGHT);
			}
			g.setFont(Fonts.regular);
		}
	}

	// show the title screen
	public final void showTitle() {
		phase = 0;
		frame = 0;
		onTitle = true;
		cursor = 0;
		bet = 1;
		dialogOpen = false;
		// Storage must be loaded before GameData.savedCash is read, or the balance from the
		// previous save is used.
		controller.storage.load();
		cash = GameData.savedCash;
	}

	// start a new game
	private void newGame() {
		onTitle = false;//hiding splash and card will show up
		cursor = 0;// starting with first card
		// Clearing holds here matters because drawCards excludes every held card value. After
		// this, only -1 remains, which never matches a card.
		for (int i = 0; i < handSize; i++) {// 5 card selection
			held[i] = -1;
			holds[i] = -1;
		}
		// counts start at -1, so a rank seen twice counts 1
		for (int i = 0; i < rankCounts.length; i++) {
			rankCounts[i] = -1;
		}
		// hand stays null until this runs, and paint reads hand whenever onTitle is false, so a
		// round must start here before the game view is shown.
		hand = drawCards(handSize, 0);// first deal
	}

	// redraw every card that is not held
	private void setRound() {
		onTitle = false;
		System.out.println("-------setRound---------");
		int holdCount = 0;
		for (int i = 0; i < handSize; i++) {
			// Uses the same both-not-minus-one test as drawCards, so the number of fresh cards
			// drawn matches the number of open slots.
			if (held[i] != -1 && holds[i] != -1) {
				holdCount++;
			}
		}
		System.out.println("No of Hold:: " + holdCount);
		// With all five held, the hand is left unchanged.
		if (holdCount < handSize) {
			hand = drawCards(handSize, holdCount);
		}
	}

	/**
	 * Scores the current five cards and applies the result to cash. It relies on rankCounts having
	 * been set to -1 by newGame, because it only adds to them.
	 */
	private void showResult() {//to get the winner result and scores
		System.out.println("------------showResult()----------");
		int[] ranks = new int[hand.length];
        System.out.println("-----------getCardActualSequence--------");
        for(int i = 0; i < hand.length; i++) {
        	// Four consecutive card indices share one rank, so rank equals card/4, e.g. card 37
        	// gives rank 9.
        	if (hand[i] == 0 || hand[i] == 1 || hand[i] == 2 || hand[i] == 3) {
                ranks[i] = 0;
            }
            if (hand[i] == 4 || hand[i] == 5 || hand[i] == 6 || hand[i] == 7) {
                ranks[i] = 1;
            }
            if (hand[i] == 8 || hand[i] == 9 || hand[i] == 10 || hand[i] == 11) {
                ranks[i] = 2;
            }
            if (hand[i] == 12 || hand[i] == 13 || hand[i] == 14 || hand[i] == 15) {
                ranks[i] = 3;
            }
            if (hand[i] == 16 || hand[i] == 17 || hand[i] == 18 || hand[i] == 19) {
                ranks[i] = 4;
            }
            if (hand[i] == 20 || hand[i] == 21 || hand[i] == 22 || hand[i] == 23) {
                ranks[i] = 5;
            }
            if (hand[i] == 24 || hand[i] == 25 || hand[i] == 26 || hand[i] == 27) {
                ranks[i] = 6;
            }
            if (hand[i] == 28 || hand[i] == 29 || hand[i] == 30 || hand[i] == 31) {
                ranks[i] = 7;
            }
            if (hand[i] == 32 || hand[i] == 33 || hand[i] == 34 || hand[i] == 35) {
                ranks[i] = 8;
            }
            if (hand[i] == 36 || hand[i] == 37 || hand[i] == 38 || hand[i] == 39) {
                ranks[i] = 9;
            }
            if (hand[i] == 40 || hand[i] == 41 || hand[i] == 42 || hand[i] == 43) {
                ranks[i] = 10;
            }
            if (hand[i] == 44 || hand[i] == 45 || hand[i] == 46 || hand[i] == 47) {
                ranks[i] = 11;
            }
            if (hand[i] == 48 || hand[i] == 49 || hand[i] == 50 || hand[i] == 51) {
                ranks[i] = 12;
            }
        }
        /**************count the cards of each rank****************/
        for(int i = 0; i < ranks.length; i++) {
        	// Counts start at -1, so two cards of rank 7 leave rankCounts[7] at 1.
        	if(ranks[i] == 0)
        		rankCounts[0]++;
        	else if(ranks[i] == 1)
        		rankCounts[1]++;
        	else if(ranks[i] == 2)
        		rankCounts[2]++;
        	else if(ranks[i] == 3)
        		rankCounts[3]++;
        	else if(ranks[i] == 4)
        		rankCounts[4]++;
        	else if(ranks[i] == 5)
        		rankCounts[5]++;
        	else if(ranks[i] == 6)
        		rankCounts[6]++;
        	else if(ranks[i] == 7)
        		rankCounts[7]++;
        	else if(ranks[i] == 8)
        		rankCounts[8]++;
        	else if(ranks[i] == 9)
        		rankCounts[9]++;
        	else if(ranks[i] == 10)
        		rankCounts[10]++;
        	else if(ranks[i] == 11)
        		rankCounts[11]++;
        	else if(ranks[i] == 12)
        		rankCounts[12]++;
        }
		tenToAceFlag = 0;
		// ## 30X CHECK FOR SEQUENTIAL T TO ACE
		try {
			// Pays 30x only when ranks 0, 9, 10, 11 and 12 all appear. Suits are not checked.
			if ((ranks[0] == 0 || ranks[1] == 0 || ranks[2] == 0 || ranks[3] == 0 || ranks[4] == 0)
					&& (ranks[0] == 12 || ranks[1] == 12 || ranks[2] == 12 || ranks[3] == 12 || ranks[4] == 12)
					&& (ranks[0] == 11 || ranks[1] == 11 || ranks[2] == 11 || ranks[3] == 11 || ranks[4] == 11)
					&& (ranks[0] == 10 || ranks[1] == 10 || ranks[2] == 10 || ranks[3] == 10 || ranks[4] == 10)
					&& (ranks[0] == 9 || ranks[1] == 9 || ranks[2] == 9 || ranks[3] == 9 || ranks[4] == 9)) {
				tenToAceFlag = 5;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
       
      //## 10X STRAIGHT CHECK FOR SEQUENTIAL CARDS
        straightFlag = 0; // FOR STRAIGHT
        try {
		// Any five consecutive ranks, from 0–4 up to 8–12, qualify for 10x.
		for (int s = 0; s + 4 < rankCounts.length; s++) {
			if ((ranks[0] == s || ranks[1] == s || ranks[2] == s || ranks[3] == s || ranks[4] == s)
					&& (ranks[0] == s + 1 || ranks[1] == s + 1 || ranks[2] == s + 1 || ranks[3] == s + 1 || ranks[4] == s + 1)
					&& (ranks[0] == s + 2 || ranks[1] == s + 2 || ranks[2] == s + 2 || ranks[3] == s + 2 || ranks[4] == s + 2)
					&& (ranks[0] == s + 3 || ranks[1] == s + 3 || ranks[2] == s + 3 || ranks[3] == s + 3 || ranks[4] == s + 3)
					&& (ranks[0] == s + 4 || ranks[1] == s + 4 || ranks[2] == s + 4 || ranks[3] == s + 4 || ranks[4] == s + 4))
			{
				straightFlag = 5;
			}
		}
        }catch(Exception e) {
        	e.printStackTrace();
        }
        /**************check for Pairs,triples ****************/
		System.out.println("Calculating Pairs");

		fourOfAKindCount = 0;
		threeOfAKindCount = 0;
		pairCount = 0;
		// Because of the -1 offset, a rank held twice counts 1, three times 2 and four times 3.
		for (int i = 0; i < rankCounts.length; i++) {
			if (rankCounts[i] == 1) {
				pairCount++;
			} else if (rankCounts[i] == 2) {
				threeOfAKindCount++;
			} else if (rankCounts[i] == 3) {
				fourOfAKindCount++;
			}
		}
		// Each later assignment overrides the earlier ones, and the count chain runs last. Four of
		// a kind and five distinct ranks leave pairCount and threeOfAKindCount at 0, so the
		// scores set before the chain stand.
		score = -1;// a losing hand costs the bet
		if (tenToAceFlag == 5) {
			score = 30 * bet;
		}
		if (fourOfAKindCount > 0) {
			score = 20 * bet;
		}
		if (straightFlag > 0) {
			score = 10 * bet;
		}
		// e.g. ranks {3,3,7,7,9} give two counts of 1 and none of 2, so pairCount is 2 and the
		// score is 3*bet.
		if (threeOfAKindCount > 0 && pairCount > 0) {
			score = 15 * bet;
		} else if (threeOfAKindCount > 0) {
			score = 5 * bet;
		} else if (pairCount > 1) {
			score = 3 * bet;
		} else if (pairCount > 0) {
			score = 1 * bet;
		}
 
		System.out.println("Score: " + score);
		// A hand that matched nothing therefore loses exactly the bet, e.g. -4 at bet 4.
		if(score == -1) {
			score = score * bet;
		}
		System.out.println("Score: " + score);

		// The balance never goes below zero after a round.
		cash += score;
		if(cash < 0)
			cash = 0;
 
    }

	/**
	 * Returns a full hand: slots held in both arrays keep their card, and the other total-holdCount
	 * slots get fresh, mutually distinct cards that match no held value.
	 */
	private int[] drawCards(int total, int holdCount) {
		int[] cards = new int[total - holdCount];
		int[] rtnHand = new int[handSize];//5
		System.out.println("-------generateRandomNumber---------:" + total);
		//get total-hold values of random numbers
		for (int i = 0; i < total - holdCount; i++) {
			//draw again until the card is neither drawn nor held already
			boolean duplicate = true;
			while (duplicate) {
				// nextInt(deckSize) yields 0..51, the same range the rank mapping in showResult
				// covers.
				cards[i] = rng.nextInt(deckSize);
				duplicate = false;
				for (int j = 0; j < i; j++) {
					if (cards[j] == cards[i]) {
						duplicate = true;
					}
				}
				for (int j = 0; holds != null && j < holds.length; j++) {
					if (cards[i] == holds[j]) {
						duplicate = true;
					}
				}
			}
		}
		int next = 0;// index of the next drawn card
		// holdCount must equal the number of held slots. Fewer held slots would read past the end
		// of cards.
		for (int i = 0; i < total; i++) {
			//if the held index is not -1  and is not null 
			if (held != null && held[i] != -1 && holds != null && holds[i] != -1)
				rtnHand[i] = holds[i];// held card stays in place
			else {
				rtnHand[i] = cards[next];//assigning random value of cards in arry
				next++;
			}
		}
	
		return rtnHand;//return all five card values
	}
	/**
	 * Option index 0 closes the dialog, 1 leaves the game for the title screen, and 2 saves cash
	 * before going back.
	 */
	private void onDialogKey(final int ind) {
		switch (ind) {
		case 0:
			dialogOpen = false;
			break;
		case 1:
			GameController.gameActive = false;
			dialogOpen = false;
			controller.screen.showTitle();
			break;
		case 2:
			dialogOpen = false;
			submitScore();
			controller.back();
		}
	}
	private void submitScore() {
		controller.storage.save(cash);
	}
	/**
	 * Only up and down auto-repeat, so holding them steps the bet or the menu selection.
	 */
	protected final void keyRepeated(final int key) {
		switch (key) {
			// down
			case -2:
				keyPressed(key);
				break;
			// up
			case -1:
				keyPressed(key);
				break;
		}
	}

	protected final void keyPressed(final int key) {
		switch (key) {

		case -7: // right soft key
			// play/new/replay game
			if (onTitle) {
				controller.back();
			}
			else if(!dialogOpen) {
				// The right soft key cycles the phases: 0 deals a new hand, 1 redraws the unheld
				// cards, 2 scores and returns to 0.
				if (phase == 0) {
					newGame();
					phase = 1;
				} else if (phase == 1) {
					setRound();
					phase = 2;
				} else if(phase == 2) {
					showResult();
					phase = 0;
				}
			}
			// or close the dialog
			else if (dialogOpen) {
				dialogOpen = false;
			}
			break;
		case -6: // left soft key
			// On the title, the left soft key starts a round directly in the hold phase.
			if (onTitle) {
				newGame();
				phase = 1;
			}
			else if(!dialogOpen) {
				dialogOpen = true;
				controller.optionMenu.setItems(Fonts.options, getWidth(), getHeight());
			} else {
				onDialogKey(controller.optionMenu.selected);
			}
			break;
		case -5: // fire
		case Canvas.KEY_NUM5:
				if (onTitle) {
					if (KeyNav.leftFocused) {
						KeyNav.openLeft();
					} else if (KeyNav.rightFocused) {
						KeyNav.openRight();
					}
				}
				//hold cards 
				else if(!dialogOpen) {
					if(phase == 1) {
						// Fire toggles the hold on the card under the cursor. Cursor values -1 and
						// handSize are the side slots and save cash first.
						if(cursor >= 0 && cursor < handSize) {
	                    	if (holds[cursor] == -1) {//not selected
	                    		holds[cursor] = hand[cursor];
	                    		held[cursor] = cursor;
	                    	}
	                    	else {
	                    		//ALREADY SELECTED REMOVE/UNSELECTED
	                    		holds[cursor] = -1;
	                    		held[cursor] = -1;
	                    	}
	                    }
						else if (cursor == -1) {
	                    	//LEFT SLOT SAVE VALUES
	                    	submitScore();
							KeyNav.openLeft();
	                    } else if(cursor == handSize) {
	                    	//RIGHT SLOT SAVE VALUES
	                    	submitScore();
							KeyNav.openRight();
	                    }
					} else if(phase != 1) {
						if (KeyNav.leftFocused) {
                            submitScore();
							KeyNav.openLeft();
                        } else if (KeyNav.rightFocused) {
                            submitScore();
							KeyNav.openRight();
                        }
					}
	                        
				} else {
					onDialogKey(controller.optionMenu.selected);
				}
	            break;
		case -4: // right
		case Canvas.KEY_NUM6:
			if(!dialogOpen) {
				if(phase == 1) {
					//composite key movement and movement of phsical keys
					if(cursor == handSize - 1) {
	    				if (KeyNav.hasRight()) {
	                        KeyNav.setRightFocused(true);
	                        KeyNav.setLeftFocused(false);
	                        cursor = handSize;
	                    } else if (KeyNav.hasLeft()) {
	                        KeyNav.setLeftFocused(true);
	                        KeyNav.setRightFocused(false);
	                        cursor = -1;
	                    } else {
	                        KeyNav.setLeftFocused(false);
	                        KeyNav.setRightFocused(false);
	                        cursor = 0;
	                    }
	    			} 
					else if(cursor == handSize) {
						 if (KeyNav.hasLeft()) {
	                        KeyNav.setLeftFocused(true);
	                        KeyNav.setRightFocused(false);
	                        cursor = -1;
	                     } else {
	                        KeyNav.setLeftFocused(false);
	                        KeyNav.setRightFocused(false);
	                        cursor = 0;
	                     }
					}
	                    else {
	                    	KeyNav.setRightFocused(false);
	                    	KeyNav.setLeftFocused(false);
	                    	cursor++;
	                }
				}
				        
	            }
			break;
		case -3: // left
		case Canvas.KEY_NUM4: 
			if(!dialogOpen) {
				if(phase == 1) {
					//composite key movement and movement of phsical keys
					if(cursor == 0) {
	    				if (KeyNav.hasLeft()) {
	                        cursor = -1;
	                        KeyNav.setLeftFocused(true);
	                        KeyNav.setRightFocused(false);
	                    } else if (KeyNav.hasRight()) {
	                        KeyNav.setRightFocused(true);
	                        KeyNav.setLeftFocused(false);
	                        cursor = handSize;
	                    } else {
	                        KeyNav.setRightFocused(false);
	                        KeyNav.setLeftFocused(false);
	                        cursor = handSize - 1;
	                    }
	    			} 
					else if(cursor == -1) {
						 if (KeyNav.hasRight()) {
	                        KeyNav.setRightFocused(true);
	                        KeyNav.setLeftFocused(false);
	                        cursor = handSize;
	                     } else {
	                        KeyNav.setRightFocused(false);
	                        KeyNav.setLeftFocused(false);
	                        cursor = handSize - 1;
	                     }
					}
	                    else {
	                    	KeyNav.setRightFocused(false);
		                    KeyNav.setLeftFocused(false);
		                    cursor--;
	                }
				}
	               
	            }
			break;
		case -2: // down
				if (onTitle) {
					if (KeyNav.leftFocused) {
						if (KeyNav.hasRight()) {
							KeyNav.setRightFocused(true);
							KeyNav.setLeftFocused(false);
						}
					} else if (KeyNav.hasLeft()) {
						KeyNav.setLeftFocused(true);
						KeyNav.setRightFocused(false);
					}
				}
				else if(!dialogOpen) {
					if(phase == 1) {
						// The bet stays within 1..50. It can only change while selecting holds.
						bet--;
						if (bet <= 0) {
		                    bet = 1;
		                }
					} else {
												
						if (KeyNav.leftFocused) {
	                        if (KeyNav.hasRight()) {
	                            KeyNav.setRightFocused(true);
	                            KeyNav.setLeftFocused(false);
	                        }
	                    } else if (KeyNav.hasLeft()) {
	                        KeyNav.setLeftFocused(true);
	                        KeyNav.setRightFocused(false);
	                    }
					}
					
				}else {
					controller.optionMenu.handleKey(key);
				}
	            break;
		case -1: // up
					if (onTitle) {
						if (KeyNav.leftFocused) {
							if (KeyNav.hasRight()) {
								KeyNav.setRightFocused(true);
								KeyNav.setLeftFocused(false);
							}
						} else if (KeyNav.hasLeft()) {
							KeyNav.setLeftFocused(true);
							KeyNav.setRightFocused(false);
						}
					}
					else if(!dialogOpen) {
						if(phase == 1) {
							bet++;
							if (bet > 50) {
			                    bet = 50;
			                }
						} else {
							if (KeyNav.leftFocused) {
		                        if (KeyNav.hasRight()) {
		                            KeyNav.setRightFocused(true);
		                            KeyNav.setLeftFocused(false);
		                        }
		                    } else if (KeyNav.hasLeft()) {
		                        KeyNav.setLeftFocused(true);
		                        KeyNav.setRightFocused(false);
		                    }
						}
						
					} else {
						controller.optionMenu.handleKey(key);
					}
		            break;
		
		}
		repaint();
	}
	public final void startTimer() {// repaint timer
		// Calling this again has no effect while a timer exists. The first tick comes after 100ms,
		// then one each second.
		if (timer == null) {
			timer = new Timer();
			timer.schedule(new TickTask(this,this), 100, 1000);
		}
	}

	public final void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * The timer is cancelled while hidden and rebuilt by showNotify, so ticks stop off-screen.
	 */
	protected final void hideNotify() {
		stopTimer();
		super.hideNotify();
	}

	protected final void showNotify() {
		startTimer();
		super.showNotify();
	}
	public final void tick() {

		ticks++;
		// ## refresh the ads every 35 ticks once 50 ticks have passed
		if(ticks > 50 && ticks % 35 == 0) {
			System.out.println("---In Mainmenu Requesting for updated Ads----");
			KeyNav.refreshAds();
		}
		repaint();
	}
}
