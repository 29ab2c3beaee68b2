/*
 * Builds a SimEntryType from an element's children, choosing a binder by each child's local name:
 * SimpleTypeBinder for string fields, MsisdnTypeBinder for msisdn and RoamingStatusTypeBinder for
 * roamingStatus. Every child binder reads from the same Reader through innerCtx and returns with
 * that child consumed up to its own closing event. This loop then goes on to the next child or to
 * this element's closing event. The filled object is placed in ctx.model and returned, and
 * decoder, I/O and number-format errors become BinderException.
 */
package domain.backend.mbb.v1.binders.exi.infocall.infocallccsscallrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.MsisdnType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.RoamingStatusType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.SimEntryType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SimEntryTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext)context;
            Reader reader = ctx.reader;
            // One innerCtx is shared by all child binders; only its name changes between children.
            ExiBindingContext innerCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/infocallCcssCallRequest", ctx.name);
            ExiUtils.require(reader, 1, null, ctx.name);
            SimEntryType obj = new SimEntryType();
            // When the reader already sits on type 2 or 9, no child is read and every field keeps
            // its default.
            boolean endElementReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endElementReached) {
                reader.next();
                switch (reader.eventType) {
                    case 9:
                        endElementReached = true;
                        break;
                    case 0:
                        // shouldn't happen!
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // The name is set before dispatch so that the child binder receives the
                        // child's own local name as innerCtx.name.
                        innerCtx.name = reader.localName;
                        // Each branch sets at most one field; a child whose name matches no branch
                        // sets nothing.
                        if ("homeLandRegister".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            // The cast relies on SimpleTypeBinder returning a String for text
                            // content.
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setHomeLandRegister(tmpObj);
                        }
                        else if ("iccid".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setIccid(tmpObj);
                        }
                        else if ("imsi".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setImsi(tmpObj);
                        }
                        else if ("msisdn".equals(reader.localName)) {
                            // msisdn needs its own binder because it carries both text and an
                            // msisdnType attribute.
                            IModelBinder valueBinder = new MsisdnTypeBinder();
                            MsisdnType tmpObj = (MsisdnType)valueBinder.parse(innerCtx);
                            obj.setMsisdn(tmpObj);
                        }
                        else if ("operatorId".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setOperatorId(tmpObj);
                        }
                        else if ("roamingStatus".equals(reader.localName)) {
                            IModelBinder valueBinder = new RoamingStatusTypeBinder();
                            // This can be null when the roamingStatus element has no text event.
                            RoamingStatusType tmpObj = (RoamingStatusType)valueBinder.parse(innerCtx);
                            obj.setRoamingStatus(tmpObj);
                        }
                        break;
                    // Because the known children are consumed by their binders, a type 2 event
                    // seen here after them is this element's close.
                    case 2:
                        endElementReached = true;
                        break;
                    default:
                        break;
                }
                if (endElementReached)
                    break;
            }
            // Checks that the reader ends on the closing event, as the parent binder expects when
            // it calls next().
            ExiUtils.require(reader, 2, null, null);
            ctx.model = obj;

            return obj;
        }
        catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
