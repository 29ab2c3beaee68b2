/*
 * Binds a stop-mode announcement request by walking the children of its element. After checking
 * the start element named in the context, it steps through events and passes each child start
 * element's name into a second context on the same reader. The stop-mode reason binder fills the
 * one field it knows. The walk ends at an end element or end of document, after which an end
 * element is required and the model is returned and stored in the context.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.StopModeReasonType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AnnounceStopModeRequestTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        ExiBindingContext oNextCtx;
        try {
            ExiBindingContext oCtx = (ExiBindingContext)context;

            Reader rdr = oCtx.reader;
            oNextCtx = new ExiBindingContext(rdr, null, "http://www.vw.com/mbb/announceStopModeRequest", oCtx.name);

            // event types: 0 invalid, 1 start element, 2 end element, 9 end document
            ExiUtils.require(rdr, 1, null, oCtx.name);
            AnnounceStopModeRequestType model = new AnnounceStopModeRequestType();

            // This is normally false right after the start-element check, so the loop runs. If the
            // reader already sits on an end event, no children are read.
            boolean bEndProcess = rdr.eventType == 2 || rdr.eventType == 9;
            while(!bEndProcess) {
                rdr.next();
                switch(rdr.eventType) {
                    case 9:
                        bEndProcess = true;
                        break;
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        //now check the elementName to assign/create a model
                        oNextCtx.name = rdr.localName;


                        // Child elements with other names are not bound, so only the stop-mode
                        // reason reaches the model.
                        if("stopModeReason".equals(rdr.localName)) {
                            IModelBinder binder = new StopModeReasonTypeBinder();
                            Object obj = binder.parse(oNextCtx);
                            model.setStopModeReason((StopModeReasonType)obj);
                        }
                        break;
                    // After the reason binder returns, the reader is on the child's end element,
                    // and the next loop step moves past it. For a child made of start, characters
                    // and end events, the parent's next event 2 is therefore its own end element,
                    // which stops the loop.
                    case 2:
                        bEndProcess = true;
                        break;
                }
                if(bEndProcess) {
                    //we got end of element, end of document
                    break;
                }

            }


            // If the loop stopped at end of document, this check is made against that event
            // instead of an end element.
            ExiUtils.require(rdr, 2, null, null);
            oCtx.model = model;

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
