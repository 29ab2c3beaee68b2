/*
 * Reads one profile-state report element from the EXI event stream into an
 * RptProfileStateReportType by choosing a child binder from each child element's local name. The
 * two timestamps pass through SimpleTypeBinder and DatatypeHandler.parseDateTime, and the
 * activation state passes through Long.parseLong. Nested structures go to
 * PrivateCurrentStateTypeBinder, ProfileTypeBinder and SmartChargingStateTypeBinder. Every binder
 * shares one Reader, so each child consumes its own events and this loop carries on from wherever
 * the reader is left. Number, I/O and decoder failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PrivateCurrentStateType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptProfileStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SmartChargingStateType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Provides Binding and Parsing for RptProfileStateReportType
 */
public class RptProfileStateReportTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            // Child binders receive this context instead of the caller's one. It wraps the same
            // reader, and its name is overwritten before every child call, so a child such as
            // SmartChargingStateTypeBinder checks its opening event against the right element
            // name.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);

            // Runs before the model exists, passing event 1 and the element name the caller placed
            // on the context, so the opening event is checked before any child is read.
            ExiUtils.require(reader, 1, null, context.name);

            RptProfileStateReportType model = new RptProfileStateReportType();

            // 2: end of element, 9: end of document
            boolean done = reader.eventType == 2 || reader.eventType == 9;

            // The loop is skipped when the reader already sits on event 2 or 9. Otherwise each
            // pass advances exactly one event and stops on the first 2 or 9 that this loop itself
            // sees.
            while (!done)
            {
                reader.next();
                switch (reader.eventType)
                {
                    case 0:
                        // This BinderException is not one of the caught types, so it leaves the
                        // method without being logged here.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Must be set before dispatch because the child binder reads the name from
                        // nextContext. An element whose name matches no branch gets no binder, and
                        // the loop just moves on to the next event.
                        nextContext.name = reader.localName;
                        if("carCapturedUTCTimestamp".equals(reader.localName ))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // Each scalar setter overwrites, so if an element repeats, the last
                            // occurrence wins.
                            model.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String) child));
                        }
                        else if("instrumentClusterTime".equals(reader.localName ))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setInstrumentClusterTime(DatatypeHandler.parseDateTime((String) child));
                        }
                        else if("privateCurrentState".equals(reader.localName ))
                        {
                            IModelBinder binder = new PrivateCurrentStateTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setPrivateCurrentState((PrivateCurrentStateType) child);
                        }
                        else if("profile".equals(reader.localName ))
                        {
                            IModelBinder binder = new ProfileTypeBinder();
                            Object child = binder.parse(nextContext);
                            // The list is created only when the first profile element arrives, so
                            // getProfile() stays null if none occur. Later profiles are appended
                            // in document order, duplicates included.
                            if(model.getProfile() == null)
                            {
                                model.setProfile(new ArrayList<ProfileType>());
                            }
                            model.getProfile().add((ProfileType) child);
                        }
                        else if("profileActivationState".equals(reader.localName ))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // For example, "2" becomes 2L. A non-numeric or null string throws
                            // NumberFormatException, which the first catch turns into a
                            // BinderException.
                            model.setProfileActivationState(Long.parseLong((String) child));
                        }
                        else if("smartChargingState".equals(reader.localName ))
                        {
                            IModelBinder binder = new SmartChargingStateTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setSmartChargingState((SmartChargingStateType) child);
                        }

                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                }

                // Needed because the break inside the switch leaves only the switch, not the while
                // loop.
                if(done)
                {
                    break;
                }
            }

            // Reached once the loop stops on event 2 or 9, and called with event 2 and no name.
            // The model is then stored on the caller's context as well as returned.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException e)
        {
            // The message is kept and the original exception is chained as the cause, so callers
            // only ever see BinderException for bad numbers.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
