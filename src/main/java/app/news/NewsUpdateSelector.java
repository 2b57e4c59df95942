package app.news;

import Jf.w_2;

import app.resources.ResourceStrings;

import app.update.PelvaVanUpdate;

import jg.b0_2;

import rg.s_2;

import java.util.Iterator;
import java.util.List;

/**
 * Turns a list of updates into a NewsState built from the newest entry.
 */
public final class NewsUpdateSelector extends Pf.i implements Wf.e_2 {
    public Object updates;
    public final NewsRepository repository;

    public NewsUpdateSelector(NewsRepository newsRepository, Nf.d_2 continuation) {
        super(2, continuation);
        this.repository = newsRepository;
    }

    @Override
    public final Nf.d_2 create(Object obj, Nf.d_2 continuation) {
        NewsUpdateSelector newsUpdateSelector = new NewsUpdateSelector(this.repository, continuation);
        newsUpdateSelector.updates = obj;
        return newsUpdateSelector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the body at once and always returns Unit, so this block never reports suspension to
        // its caller.
        NewsUpdateSelector newsUpdateSelector = (NewsUpdateSelector) create((List) obj, (Nf.d_2) continuation);
        w_2 unit = w_2.a;
        newsUpdateSelector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Of.a_2 suspended = Of.a_2.COROUTINE_SUSPENDED;
        s4.b_2.m0(obj);
        // pick the update with the latest timestamp
        Iterator it = ((List) this.updates).iterator();
        Object latest;
        // An empty list leaves latest null; the title and description then fall back to empty
        // strings below.
        if (!it.hasNext()) {
            latest = null;
        } else {
            latest = it.next();
            if (it.hasNext()) {
                s_2 timestamp = ((PelvaVanUpdate) latest).timestamp;
                do {
                    Object next = it.next();
                    s_2 timestamp2 = ((PelvaVanUpdate) next).timestamp;
                    // Strict less-than keeps the first of several updates that share the latest
                    // timestamp.
                    if (timestamp.compareTo(timestamp2) < 0) {
                        latest = next;
                        timestamp = timestamp2;
                    }
                } while (it.hasNext());
            }
        }
        PelvaVanUpdate pelvaVanUpdate = (PelvaVanUpdate) latest;
        NewsRepository newsRepository = this.repository;
        b0_2 state = newsRepository.state;
        ResourceStrings resourceStrings = newsRepository.remoteConfig;
        String newsAndUpdates = resourceStrings.getStringByName("news_and_updates");
        String str = "";
        String title;
        // A null title or description becomes "", so NewsState never receives null for either.
        if (pelvaVanUpdate == null || (title = pelvaVanUpdate.title) == null) {
            title = "";
        }
        if (pelvaVanUpdate != null) {
            String description = pelvaVanUpdate.description;
            if (description != null) {
                str = description;
            }
        }
        String previousUpdates = resourceStrings.getStringByName("previous_updates");
        state.k(null, new NewsState(newsAndUpdates, title, str, previousUpdates));
        return w_2.a;
    }
}
