/*
 * Builds a ServiceStatusType from one element read off the shared EXI reader: event type 3 feeds
 * handleAttribute, which sets the status, and each event 1 named "reason" hands the same reader to
 * a StatusReasonTypeBinder whose result is appended to the reason list. The child binder consumes
 * events through its own event 2, so control returns here still inside this element. For example,
 * events 1, 3 (status), 1 (reason), 4, 2, 2 yield a status and a one-item reason list. The model
 * is returned and stored in the context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.ServiceStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.StatusReasonType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ServiceStatusTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext ebc = (ExiBindingContext) bindingContext;
            Reader reader = ebc.reader;
    
                // One child context serves every reason; its name is reset per child, and each
                // child binder overwrites its model field, so after the loop it holds only the
                // last reason parsed.
                ExiBindingContext childEbc = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/serviceManagement", ebc.name);
    
                ExiUtils.require(reader, 1, null, ebc.name);
    
                ServiceStatusType model = new ServiceStatusType();
    
                // If the reader is already on event 2 or 9, nothing is read, and a bare
                // ServiceStatusType is returned.
                boolean isEndOfBlock = reader.eventType == 2
                        || reader.eventType == 9;
    
                while (!isEndOfBlock)
                {
                    reader.next();
                    switch (reader.eventType)
                    {
                    case 9:
                    {
                        isEndOfBlock = true;
                        break;
                    }
    
                    case 1:
                    {
                        // Setting the name before the child call lets the child's ExiUtils.require
                        // check run against this element's local name.
                        childEbc.name = reader.localName;
                        if("reason".equals(reader.localName))
                        {
                            IModelBinder binder = new StatusReasonTypeBinder();
                            // The child binder advances the shared reader itself, so its events
                            // are not seen by this switch.
                            Object childObject = binder.parse(childEbc);
                            // The list is created only when getReason() returns null, so a status
                            // with no reason element keeps whatever the model started with.
                            if(model.getReason() == null)
                            {
                                model.setReason(new ArrayList<StatusReasonType>());
                            }
                            // The child may return null when its element had no event 4, and that
                            // null is added to the list as is.
                            model.getReason().add((StatusReasonType) childObject);
                            
                        }
                        break;
                    }
    
                    case 2:
                    {
                        isEndOfBlock = true;
                        break;
                    }
                    case 3:
                    {
                        // Attribute events go to handleAttribute, which ignores every name other
                        // than "status".
                        handleAttribute(reader, model);
                        break;
                    }
    
                    case 0:
                    {
                        // Thrown directly, not through the catch blocks; a BinderException from a
                        // child parse also passes straight out.
                        throw new BinderException("Invalid Xml format!");
                    }
    
                    default:
                        break;
                    }
    
                    if (isEndOfBlock){
                        break;
                    }
                }
    
                // Only the event type is given here; an exit on event 9 leaves the reader on event
                // 9 for this call.
                ExiUtils.require(reader, 2, null, null);
    
                ebc.model = model;
    
                return model;
            }
        
        catch (NumberFormatException e)
        {
            // Each caught failure is logged under this class name and rethrown as BinderException,
            // keeping the message and cause.
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Reads the attribute the reader currently stands on; fromString maps its value, and a
     * repeated "status" attribute replaces the earlier one.
     */
    private void handleAttribute(Reader reader, ServiceStatusType model)
            throws EFXException, IOException
    {
        String attrName = reader.localName;
        if ("status".equals(attrName))
        {
            model.setStatus(EnableDisableServiceState.fromString(reader.value));
        }
    }
}
