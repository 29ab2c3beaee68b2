/*
 * Reads one set-profiles element from the EXI event stream into a SetProfilesType. Each profile
 * child is parsed by ProfileJobTypeBinder and appended to a list, and a profileActivationState
 * child is read as text and converted to a long. All binders share one Reader, so each child
 * consumes its own events before this loop continues. Number, I/O and decoder errors become
 * BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileJobType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Provides Binding and Parsing for SetProfilesType
 */
public class SetProfilesTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try
        {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            // Child binders read their expected element name from this context, so the name is
            // refreshed before each one runs.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rptCommonTypes", context.name);

            // Checks the opening event against the name the caller supplied, before any state is
            // built.
            ExiUtils.require(reader, 1, null, context.name);

            SetProfilesType model = new SetProfilesType();

            // 2: end of element, 9: end of document
            boolean done = reader.eventType == 2 || reader.eventType == 9;

            // Advances one event per pass and ends on the first event 2 or 9 this loop reads. It
            // never runs if the reader already sits on one of them.
            while (!done)
            {
                reader.next();
                switch (reader.eventType)
                {
                    case 0:
                        // Thrown straight out of the method, since BinderException is not among
                        // the caught types.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Unrecognised child names get no binder and are passed over.
                        nextContext.name = reader.localName;
                        if("profile".equals(reader.localName ))
                        {
                            IModelBinder binder = new ProfileJobTypeBinder();
                            Object child = binder.parse(nextContext);
                            // Created lazily, so a message with no profile elements leaves
                            // getProfile() null instead of an empty list. Repeated profiles are
                            // all kept, in order.
                            if(model.getProfile() == null)
                            {
                                model.setProfile(new ArrayList<ProfileJobType>());
                            }
                            model.getProfile().add((ProfileJobType) child);
                        }
                        else if("profileActivationState".equals(reader.localName ))
                        {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // For example, "1" becomes 1L. Text that is not a decimal long throws
                            // NumberFormatException, which is handled below. A repeated element
                            // overwrites the earlier value.
                            model.setProfileActivationState(Long.parseLong((String) child));
                        }

                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                }

                // The switch's own break does not end the loop, so this check is needed.
                if(done)
                {
                    break;
                }
            }

            // Called with event 2 and no name, then the model is put on the caller's context and
            // returned.
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException e)
        {
            // Logs, then wraps the parse error in a BinderException that keeps the original as
            // cause.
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
