/*
 * Builds a Tyre from one element by reading its child elements off the shared EXI reader and
 * handing each known child to its own binder. A second ExiBindingContext wraps the same reader
 * with a fixed namespace string. Its name is set to each child's local name before delegating, so
 * the child binder receives the name of the element it is about to read. The child binders shown
 * here end by requiring their own closing event, and the next() at the top of the loop then moves
 * on. The filled Tyre is stored in the caller's model and returned.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.tyresstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.Tyre;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyrePosition;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyrePressureState;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class TyreBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader exiReader = exiBindingContext.reader;
            // Created once and reused for every child; only its name field changes between
            // delegations.
            ExiBindingContext context = new ExiBindingContext(exiReader, null, "http://www.vw.com/mbb/tyresState", exiBindingContext.name);

            ExiUtils.require(exiReader, 1, null, exiBindingContext.name);

            Tyre tyre = new Tyre();
            // If the reader is already on type 2 or 9, no children are read and an empty Tyre is
            // returned.
            boolean canStop = exiReader.eventType == 2 || exiReader.eventType == 9;
            while (!canStop) {
                exiReader.next();
                switch (exiReader.eventType) {
                    case 0:
                        // Unlike the enum binders, type 0 is thrown here without a log entry.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Must happen before delegating, because the enum binders pass this name
                        // to their opening require call.
                        context.name = exiReader.localName;

                        if ("actualPressure".equals(exiReader.localName)) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object value = modelBinder.parse(context);
                            // The simple binder's result is cast to String; a repeated
                            // actualPressure child replaces the earlier value.
                            tyre.setActualPressure((String) value);
                            break;
                        }
                        if ("differentialPressure".equals(exiReader.localName)) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object value = modelBinder.parse(context);
                            tyre.setDifferentialPressure((String) value);
                            break;
                        }
                        if ("tyrePosition".equals(exiReader.localName)) {
                            // A fresh binder instance is made per child, so no state carries over
                            // between tyres.
                            IModelBinder modelBinder = new TyrePositionBinder();
                            Object value = modelBinder.parse(context);
                            tyre.setTyrePosition((TyrePosition) value);
                            break;
                        }
                        if ("tyrePressureState".equals(exiReader.localName)) {
                            IModelBinder modelBinder = new TyrePressureStateBinder();
                            Object value = modelBinder.parse(context);
                            tyre.setTyrePressureState((TyrePressureState) value);
                            break;
                        }
                        // An unknown child is stepped past together with its text and nested
                        // events, up to and including its own end event.
                        ExiUtils.skipElement(exiReader);
                        break;
                    case 2:
                        canStop = true;
                        break;
                    case 9:
                        canStop = true;
                        break;
                }
                // Types with no case, such as a type-4 event directly inside the tyre, drop
                // through the switch and the loop reads on; only 2 or 9 end it.
                if (canStop)
                    break;
            }

            // Type 2 is required even when the loop ended on 9.
            ExiUtils.require(exiReader, 2, null, null);

            exiBindingContext.model = tyre;

            return tyre;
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
