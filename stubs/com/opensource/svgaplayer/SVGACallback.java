// Stands in for SVGAPlayer's SVGACallback: what an SVGAImageView tells of its animation.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
