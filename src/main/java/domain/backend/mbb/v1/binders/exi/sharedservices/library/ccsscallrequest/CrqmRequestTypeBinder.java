/*
 * Builds a CrqmRequestType model from its EXI element by dispatching each known child to the
 * binder for its type. The four string children (customerPhoneNumber, hmiLanguage, lastRequestID,
 * serviceID) go through SimpleTypeBinder. navigationTarget goes through GeoCoordinateBinder,
 * vehiclePosition through LocationBinder and vehicleSims through VehicleSimsBinder. All nested
 * binders share one child context over the same reader, so each continues reading from the event
 * this loop stopped at. parse verifies the start and end events around the loop, returns the model
 * and also places it on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.ccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.binders.exi.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.VehicleSims;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CrqmRequestTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // A single child context serves every nested binder. It shares this binder's reader
            // and fixes the namespace, so only its name needs changing per child.
            ExiBindingContext nextContext = new ExiBindingContext(reader , null, "http://www.vw.com/mbb/ccssCallRequest" ,context.name );
            // This binder starts only from a start event whose name matches what the caller put in
            // context.name.
            ExiUtils.require(reader, 1 , null, context.name);
            CrqmRequestType model = new CrqmRequestType();
            // done begins true only if the reader already rests on event type 2 or 9, in which
            // case no children are read.
            boolean done = (reader.eventType == 2) || (reader.eventType == 9 );
            while(!done){
                // Each pass advances the shared reader by one event. Nested binders advance the
                // same reader too, so after a child returns, this call continues from wherever
                // that binder left it.
                reader.next();
                switch(reader.eventType){
                    case 0:
                        // Event type 0 stops the parse at once, and the partly built model is
                        // dropped.
                        throw new BinderException("Invalid Xml format!") ;
                    case 9:
                        done = true;
                        break;
                    case 1: // start of a child element
                        // The name must be set before the nested parse call: the shown binders
                        // check their start event against context.name, and they receive this same
                        // context object.
                        nextContext.name = reader.localName;
                        // Dispatch is by local name only. An unknown child leaves the model
                        // unchanged, and its events flow through this loop.
                        if ("customerPhoneNumber".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setCustomerPhoneNumber((String)child);
                        }
                        else if ("hmiLanguage".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setHmiLanguage((String)child);
                        }
                        else if ("lastRequestID".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setLastRequestID((String)child);
                        }
                        else if ("navigationTarget".equals(reader.localName))
                        {
                            // The result is cast to the model type paired with each binder here. A
                            // binder that returned another type would cause a ClassCastException
                            // that none of the catch blocks handle.
                            IModelBinder binder = new GeoCoordinateBinder();
                            Object child = binder.parse(nextContext);
                            model.setNavigationTarget((GeoCoordinate)child);
                        }
                        else if ("serviceID".equals(reader.localName))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setServiceID((String)child);
                        }
                        else if ("vehiclePosition".equals(reader.localName))
                        {
                            IModelBinder binder = new LocationBinder();
                            Object child = binder.parse(nextContext);
                            model.setVehiclePosition((Location)child);
                        }
                        else if ("vehicleSims".equals(reader.localName))
                        {
                            IModelBinder binder = new VehicleSimsBinder();
                            Object child = binder.parse(nextContext);
                            model.setVehicleSims((VehicleSims)child);
                        }
                        break;
                    case 2: // end of element
                        // An end event reaching this loop is taken as the end of the request
                        // element itself.
                        done = true;
                        break;
                    default:
                        break;
                }

                if (done)
                {
                    break;
                }
            }
            // The closing end event is checked before the model is published.
            ExiUtils.require(reader, 2, null, null);
            // The model is stored on the context so a caller holding the context can use it
            // without the return value.
            context.model = model;
            return model;
        }
        catch (NumberFormatException e)
        {
            // Every failure type is logged with this class's name and wrapped in BinderException,
            // with the cause kept.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(getClass().getName(), "EXI decoder error" , e);
            throw new BinderException(e.getMessage() , e);
        }
    }
}
