/*
 * Reads one service-list element from a streaming EXI reader into a ServiceListType model. parse
 * checks the reader against the element's start and then pulls events one at a time. Attributes go
 * to handleAttribute, and each known child element is handed to its own binder through a child
 * context that shares the same reader. The loop ends at the first end-element or end-document
 * event, and the finished model is then stored on the caller's context and returned. Decoder, I/O
 * and number-format failures are logged and rethrown as BinderException.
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
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.FleetModeType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.UserIdType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Binder of ServiceListType.
 *
 */
@SuppressWarnings("nls")
public class ServiceListTypeBinder implements IModelBinder {

    /**
     * Default constructor.
     */
    public ServiceListTypeBinder() {
    }

    /*(non-Javadoc)
     * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
     */
    @Override
    public Object parse(final BindingContext p_bindingContext) throws BinderException {
        // Only these three exception types are caught; a BinderException thrown by a nested
        // binder, or by the start-document case below, passes straight out without being logged
        // again here.
        try {
            // The cast assumes the caller built an ExiBindingContext; any other BindingContext
            // fails with a ClassCastException, which none of the catch blocks handle.
            ExiBindingContext context = (ExiBindingContext)p_bindingContext;
            Reader reader = context.reader;
            // One child context is reused for every child element. Its name field is overwritten
            // before each nested parse, and because it holds the same reader, nested binders move
            // the shared stream position forward for this loop too.
            ExiBindingContext childContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", context.name);
            // event types: 0 start document, 1 start element, 2 end element, 3 attribute, 9 end document
            ExiUtils.require(reader, 1, null, context.name);
            ServiceListType model = new ServiceListType();
            // If the reader already sits on an end element or on end of document, the loop is
            // skipped and only the closing check runs.
            boolean finished = reader.eventType == 2 || reader.eventType == 9;
            while (!finished) {
                // Each pass advances the stream by exactly one event before inspecting it.
                reader.next();
                switch (reader.eventType) {
                    case 0 :
                        throw new BinderException("Invalid Xml format!");
                    case 9 :
                        finished = true;
                        break;
                    case 1 :
                        childContext.name = reader.localName;
                        // Nested binders must consume their whole element. Otherwise a child's
                        // end-element event would reach case 2 here and close this element early.
                        if ("broker".equals(reader.localName)) { //$NON-NLS-1$
                            IModelBinder binder = new BrokerTypeBinder();
                            Object child = binder.parse(childContext);
                            // The broker list is created only when the first broker child arrives,
                            // so it stays null when there are none. Later brokers are appended in
                            // document order, so three broker children give a list of size three.
                            if (model.getBroker() == null) {
                                model.setBroker(new ArrayList<BrokerType>());
                            }
                            model.getBroker().add((BrokerType)child);
                        } else if ("ECUGeneration".equals(reader.localName)) { //$NON-NLS-1$
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(childContext);
                            // Single-valued children such as ECUGeneration, fleetMode and userId
                            // are set rather than appended, so if one repeats, only its last
                            // occurrence is kept.
                            model.setECUGeneration((String)child);
                        } else if ("fleetMode".equals(reader.localName)) { //$NON-NLS-1$
                            IModelBinder binder = new FleetModeTypeBinder();
                            Object child = binder.parse(childContext);
                            model.setFleetMode((FleetModeType)child);
                        } else if ("service".equals(reader.localName)) { //$NON-NLS-1$
                            IModelBinder binder = new ServiceTypeBinder();
                            Object child = binder.parse(childContext);
                            if (model.getService() == null) {
                                model.setService(new ArrayList<ServiceType>());
                            }
                            model.getService().add((ServiceType)child);
                        } else if ("userId".equals(reader.localName)) { //$NON-NLS-1$
                            IModelBinder binder = new UserIdTypeBinder();
                            Object child = binder.parse(childContext);
                            model.setUserId((UserIdType)child);
                        }
                        break;
                    // The first end element reached at this level is treated as this element's own
                    // close tag.
                    case 2 :
                        finished = true;
                        break;
                    case 3 :
                        handleAttribute(reader, model);
                        break;
                }
                if (finished) {
                    break;
                }
            }
            // After a premature end-document event, the loop stops on code 9, and this end-element
            // check is then made with the reader still on end of document.
            ExiUtils.require(reader, 2, null, null);
            // Storing the model on the caller's context makes the result reachable through the
            // context as well as through the return value.
            context.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            String message = "Error while trying to parse string into a number";
            Log.e(getClass().getName(), message, nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            String message = "I/O error while binding";
            Log.e(getClass().getName(), message, ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            String message = "EXI decoder error";
            Log.e(getClass().getName(), message, efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
    
    private void handleAttribute(Reader reader, ServiceListType model) throws EFXException, IOException {
        String name = reader.localName;
        // A null attribute value is stored as an empty string, so checksum and id are never null
        // once the attribute is present. Attribute names not listed here are ignored.
        if ("checksum".equals(name)) { //$NON-NLS-1$
            String value = reader.value;
            model.setChecksum(value == null ? "" : value);
        } else if ("id".equals(name)) { //$NON-NLS-1$
            String value = reader.value;
            model.setId(value == null ? "" : value);
        }
    }
}
