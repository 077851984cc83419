package com.draletia.quanyaotong.core.app;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base of the fragments that inflate their own layout; it adds the Rx lifecycle binding. Each
 * registers on the event bus itself when it listens.
 */
public abstract class BaseCompatFragment extends RxFragment {
}
