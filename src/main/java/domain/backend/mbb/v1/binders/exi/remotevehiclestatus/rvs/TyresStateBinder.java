/*
 * Collects the tyre children of one element into a TyresState list, in the order they are read.
 * Each event 1 named tyre hands the shared EXI reader to TyreBinder through a reused child
 * context. Events 2 and 9 stop the loop, event 0 throws, and every other event is ignored. The
 * state is then put on the caller's context and returned; errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotevehiclestatus.rvs;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.Tyre;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyresState;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Binds a tyres-state element: any number of tyre children, collected in document order.
 */
public class TyresStateBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader exiReader = exiBindingContext.reader;
            // One child context serves all tyres; only its name is reset at each event 1.
            ExiBindingContext context = new ExiBindingContext(exiReader, null, "http://www.carmaker.example/mbb/rvs", exiBindingContext.name);

            ExiUtils.require(exiReader, 1, null, exiBindingContext.name);

            TyresState tyresState = new TyresState();
            // An element that is already closed gives a TyresState with a null tyre list.
            boolean canStop = exiReader.eventType == 2 || exiReader.eventType == 9;
            while (!canStop) {
                exiReader.next();
                // With no default branch, event types other than 0, 1, 2 and 9 change nothing.
                switch (exiReader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // The name is set before the check so TyreBinder's require call gets the
                        // child's own local name.
                        context.name = exiReader.localName;

                        if ("tyre".equals(exiReader.localName)) {
                            IModelBinder modelBinder = new TyreBinder();
                            Object value = modelBinder.parse(context);
                            // The list exists only once a tyre is seen: three tyre children give a
                            // list of three, and none leaves it null.
                            if (tyresState.getTyre() == null) tyresState.setTyre(new ArrayList<Tyre>());
                            tyresState.getTyre().add((Tyre) value);
                            break;
                        }
                        // Children with any other local name are skipped without a binder.
                        break;
                    case 2:
                        canStop = true;
                        break;
                    case 9:
                        canStop = true;
                        break;
                }
                if (canStop)
                    break;
            }

            ExiUtils.require(exiReader, 2, null, null);

            exiBindingContext.model = tyresState;

            return tyresState;
        } catch (NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
