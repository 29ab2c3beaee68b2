/*
 * Collects the privacyGroup children of one element into a PrivacyGroupsType. It requires the
 * reader to start on event 1, advances before each check, and gives every privacyGroup start event
 * to PrivacyGroupTypeBinder through one reused nextContext. Each enum child returns on its own
 * event 2, which the next loop pass advances past before the switch, so only this element's event
 * 2 or 9 ends the loop.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.PrivacyGroupType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.PrivacyGroupsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class PrivacyGroupsTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // This context is created once and shared by every child, with only its name replaced
            // before each dispatch.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", context.name);
            // Assert that we start with an element, otherwise something is terribly wrong
            ExiUtils.require(reader, 1, null, context.name);
            PrivacyGroupsType model = new PrivacyGroupsType();
            boolean exit = reader.eventType == 2 || reader.eventType == 9;
            while (!exit) {
                // The advance comes first, so the start event checked by require is skipped and
                // each child's closing event is stepped past before the switch runs.
                reader.next();
                switch(reader.eventType) {
                    case 0:
                        // We should never reach this
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // This works as opening an XML tag
                        nextContext.name = reader.localName;
                        // Start events with any other name are ignored without a binder, so their
                        // inner events are walked by this loop.
                        if ("privacyGroup".equals(reader.localName)) {
                            IModelBinder binder = new PrivacyGroupTypeBinder();
                            Object child = binder.parse(nextContext);
                            // The list is created on the first privacyGroup only, so it stays null
                            // when there are none. Each value is appended in order and may be null
                            // if that child had no text.
                            if (model.getPrivacyGroup() == null) {
                                model.setPrivacyGroup(new ArrayList<>());
                            }
                            model.getPrivacyGroup().add((PrivacyGroupType) child);
                        }
                        break;
                    // The switch has no default, so attribute, text and other event types are
                    // silently skipped; this binder reads no attributes.
                    case 9:
                    case 2:
                        exit = true;
                        break;
                }
                if (exit) {
                    break;
                }
            }
            // The loop must have stopped on event 2. The reader is left there for the parent to
            // step past, and the model is also stored on context.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Handling possibility of not being able to parse string into a number
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            // The catch clauses follow the same pattern as the other binders: log under this class
            // name, then rethrow as a BinderException that keeps the original as its cause.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            // Handling possibility of I/O error when parsing
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            // Handling possibility of parsing being unsuccessful
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
