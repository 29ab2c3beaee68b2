/*
 * Binds a list element of driver cards into a VTSDriverCardsList. parse checks for event type 1
 * under the context's name, then walks the shared reader. Each type 1 event named driverCard goes
 * through a nested context to a new VTSDriverCardBinder, and the card it returns is appended to
 * the model's list. The loop ends on event 2 or 9, after which event type 2 is required. The model
 * is then stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.vehicletrackingsystem.vtsdrivercards;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCard;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class VTSDriverCardsListBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // The nested context shares this reader, so a child binder consumes the child's events
            // and this loop resumes after them.
            ExiBindingContext nestedContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/vtsDriverCard", exiBindingContext.name);

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            final VTSDriverCardsList model = new VTSDriverCardsList();

            IModelBinder binder;
            Object child;
            // Starting on event 2 or 9 skips the loop, leaving the list as the model first holds
            // it.
            boolean end = reader.eventType == 2 || reader.eventType == 9;
            while (!end) {
                reader.next();

                // loop until end of element
                switch (reader.eventType) {
                    case 2:
                        end = true;
                        break;

                    case 1:
                        // Setting the name before the child call lets the opening check in
                        // VTSDriverCardBinder match the element just reached, for example
                        // driverCard.
                        nestedContext.name = reader.localName;
                        // bind driverCard
                        if ("driverCard".equals(reader.localName)) {
                            binder = new VTSDriverCardBinder();
                            child = binder.parse(nestedContext);
                            // The list is created only when the getter returns null, so a list
                            // element with no driverCard children leaves the getter's initial
                            // value unchanged.
                            if (model.getDriverCard() == null)
                                model.setDriverCard(new ArrayList<>());
                            // Cards are appended in stream order, and repeated cards are all kept.
                            model.getDriverCard().add((VTSDriverCard)child);
                        }
                        break;

                    case 9:
                        end = true;
                        break;

                    // Type 0 ends binding at once with a BinderException, which is not logged
                    // here.
                    case 0:
                        throw new BinderException("Invalid Xml format!");

                    default:
                        break;
                }

                if (end) break;
            }

            ExiUtils.require(reader, 2, null, null);

            // Storing the model in the caller's context lets the caller read the result either
            // from the context or from the return value.
            exiBindingContext.model = model;

            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
