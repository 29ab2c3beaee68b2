/*
 * Reads one broker element from the shared EXI event reader into a BrokerType. Each type-1 event
 * is a child: its local name picks the field, and a SimpleTypeBinder on the same reader returns
 * the text. That text is kept as is, converted with Long.parseLong, or passed through
 * Booleans.parseBoolean. Type-3 events go to handleAttribute, and type 2 or 9 ends the loop.
 * Failures are logged and rethrown as BinderException, and the model is both returned and stored
 * in the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.BrokerType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class BrokerTypeBinder implements IModelBinder {

    /**
     * The context must be an ExiBindingContext; any other BindingContext fails the cast with a
     * ClassCastException, which none of the catch blocks below wraps.
     */
    @Override
    public Object parse(BindingContext parseContext) throws BinderException {

        Object object = null;

        try {

            ExiBindingContext context = (ExiBindingContext) parseContext;

            Reader reader = context.reader;
            // One child context serves every child element and shares the parent's reader, so each
            // delegated binder advances the same event stream.
            ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement",
                    context.name);


            ExiUtils.require(reader, 1, null, context.name);

            BrokerType model = new BrokerType();

            // If the reader already sits on event 2 or 9, the loop never runs and an empty
            // BrokerType is returned.
            boolean done = (reader.eventType == 2) || (reader.eventType == 9);

            while (!done) {
                reader.next();

                switch (reader.eventType) {
                    case 0: {
                        throw new BinderException("Invalid Xml format!");
                    }

                    case 1: {
                        newContext.name = reader.localName;

                        // Only these four names are bound; any other name reads nothing here, so
                        // that child's events are met by the following loop passes.
                        if ("cleanSession".equals(reader.localName)) {
                            String tmp;
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            tmp = (String) modelBinder.parse(newContext);
                            model.setCleanSession(Booleans.parseBoolean(tmp));
                        } else if ("keepAlive".equals(reader.localName)) {
                            String tmp;
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            tmp = (String) modelBinder.parse(newContext);
                            // Long.parseLong needs plain decimal text: "60" gives 60L, while
                            // "60s", an empty string or null throws NumberFormatException, which
                            // the catch below turns into a BinderException.
                            model.setKeepAlive(Long.parseLong(tmp));
                        } else if ("url".equals(reader.localName)) {
                            String tmp;
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            tmp = (String) modelBinder.parse(newContext);
                            model.setUrl(tmp);
                        } else if ("userName".equals(reader.localName)) {
                            String tmp;
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            tmp = (String) modelBinder.parse(newContext);
                            model.setUserName(tmp);
                        }
                    }
                    break;

                    case 2: {
                        done = true;
                    }
                    break;

                    case 3: {
                        handleAttribute(reader, model);
                    }
                    break;

                    case 9: {
                        done = true;
                    }
                    break;

                    default:
                        break;
                }

                if (done) {
                    break;
                }
            }

            // The closing require is passed type 2 whether the loop stopped on event 2 or on event
            // 9.
            ExiUtils.require(reader, 2, null, null);
            object = model;

            context.model = object;

        } catch (NumberFormatException e) {
            // Each caught failure is logged under this class name and rethrown as BinderException
            // with the original as cause, so callers deal with a single exception type.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);

            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);

            throw new BinderException(e.getMessage(), e);

        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);

            throw new BinderException(e.getMessage(), e);
        }

        return object;
    }

    /**
     * Works on the attribute at the reader's current position; only "id" is bound and every other
     * attribute name is ignored.
     */
    private void handleAttribute(Reader reader, BrokerType brokerType) throws EFXException, IOException {

        String localName = reader.localName;
        if ("id".equals(localName)) {
            String attributeValue = reader.value;
            // A null value is stored as an empty string, so an id attribute handled here never
            // leaves the id null.
            if (attributeValue == null) {
                attributeValue = "";
            }
            brokerType.setId(attributeValue);
        }
    }
}
